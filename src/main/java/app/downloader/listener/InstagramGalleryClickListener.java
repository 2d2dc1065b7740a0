/*
 * Starts GalleryActivity when clicked. The Intent is built with the InstagramActivity's activity
 * field as its context and is launched through the InstagramActivity itself.
 */
package app.downloader.listener;

import android.content.Intent;
import android.view.View;

import com.garriVan.activity.GalleryActivity;
import com.garriVan.activity.InstagramActivity;

public class InstagramGalleryClickListener implements View.OnClickListener{
    public final InstagramActivity activity;

    public InstagramGalleryClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.activity, GalleryActivity.class);
        activity.startActivity(intent);
    }
}
