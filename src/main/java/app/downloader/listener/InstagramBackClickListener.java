/*
 * Forwards each click to InstagramActivity.onBackPressed, giving the view the same effect as
 * pressing back there.
 */
package app.downloader.listener;

import android.view.View;

import com.garriVan.activity.InstagramActivity;

public class InstagramBackClickListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramBackClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
