/*
 * Sends each click straight to FavoriteActvity.onBackPressed, so the view acts like the back
 * button for that screen.
 */
package app.downloader.listener;

import android.view.View;

import com.garriVan.activity.FavoriteActvity;

public class FavoriteBackClickListener implements View.OnClickListener {
    public final FavoriteActvity activity;

    public FavoriteBackClickListener(FavoriteActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
