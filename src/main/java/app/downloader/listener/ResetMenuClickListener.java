package app.downloader.listener;

import android.view.Gravity;
import android.view.View;

import com.garriVan.activity.MainActivity;

/**
 * Opens the left drawer; drawerLayout.openDrawer is the open call, where closeDrawer is used to
 * close it elsewhere.
 */
public class ResetMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ResetMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
