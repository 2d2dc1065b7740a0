/*
 * Makes rootLayout inside the content of the InstagramActivity's binding visible on click; nothing
 * here hides it again.
 */
package app.downloader.listener;

import android.view.View;

import com.garriVan.activity.InstagramActivity;

public class InstagramOverlayClickListener implements View.OnClickListener{
    public final InstagramActivity activity;

    public InstagramOverlayClickListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.content.rootLayout.setVisibility(View.VISIBLE);
    }
}
