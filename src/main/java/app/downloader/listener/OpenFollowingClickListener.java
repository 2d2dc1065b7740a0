/*
 * Closes MainActivity's left drawer, then opens FollowingActivity through an Intent built on the
 * activity field. Because MainActivity is not finished, it stays behind the new screen.
 */
package app.downloader.listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.garriVan.activity.FollowingActivity;
import com.garriVan.activity.MainActivity;

public class OpenFollowingClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenFollowingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        Intent intent = new Intent(activity.activity, FollowingActivity.class);
        activity.startActivity(intent);
    }
}
