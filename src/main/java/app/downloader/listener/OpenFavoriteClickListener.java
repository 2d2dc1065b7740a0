/*
 * Handles a click in MainActivity by first closing the left drawer, then starting FavoriteActvity
 * with an Intent whose context is the activity's activity field. MainActivity is not finished
 * here.
 */
package app.downloader.listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.garriVan.activity.FavoriteActvity;
import com.garriVan.activity.MainActivity;

public class OpenFavoriteClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenFavoriteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        Intent intent = new Intent(activity.activity, FavoriteActvity.class);
        activity.startActivity(intent);
    }
}
