/*
 * Closes MainActivity's left drawer (Gravity.LEFT) when clicked, with closeDrawer's default
 * animation, and starts nothing else.
 */
package app.downloader.listener;

import android.view.Gravity;
import android.view.View;

import com.garriVan.activity.MainActivity;

public class MenuCloseClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MenuCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.closeDrawer(Gravity.LEFT);
    }
}
