/*
 * Closes MainActivity's left drawer, then passes the activity field to
 * DownloadHelper.openPlayStore. The drawer is shut before that call is made.
 */
package app.downloader.listener;

import android.view.Gravity;
import android.view.View;

import com.garriVan.activity.MainActivity;

import e.d.util.DownloadHelper;

public class ShareClickListener implements View.OnClickListener{
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        DownloadHelper.openPlayStore(activity.activity);
    }
}
