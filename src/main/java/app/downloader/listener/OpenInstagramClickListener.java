/*
 * Shuts MainActivity's left drawer before starting InstagramActivity from an Intent built on the
 * activity field. The current activity is left running underneath.
 */
package app.downloader.listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.garriVan.activity.InstagramActivity;
import com.garriVan.activity.MainActivity;

public class OpenInstagramClickListener implements View.OnClickListener{
    public final MainActivity activity;

    public OpenInstagramClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        Intent intent = new Intent(activity.activity, InstagramActivity.class);
        activity.startActivity(intent);
    }
}
