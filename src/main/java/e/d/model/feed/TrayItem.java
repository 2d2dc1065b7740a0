package e.d.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the stories tray: the user whose stories it holds.
 */
public class TrayItem {
    /**
     * MainActivity reads only user from it, to open the profile.
     */
    @SerializedName("user")
    public User user;
}
