/*
 * Gson model of the stories tray response; MainActivity copies its list into the tray adapter's
 * data.
 */
package e.d.model.feed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Tray {
    @SerializedName("tray")
    public ArrayList<TrayItem> tray;
}
