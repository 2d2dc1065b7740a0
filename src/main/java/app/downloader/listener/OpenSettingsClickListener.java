/*
 * Closes the left drawer, then starts SettingsActivity with an Intent whose context is
 * MainActivity's activity field. MainActivity itself is not finished by this click.
 */
package app.downloader.listener;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.garriVan.activity.MainActivity;
import com.garriVan.activity.SettingsActivity;

public class OpenSettingsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.drawerLayout.closeDrawer(Gravity.LEFT);
        Intent intent = new Intent(activity.activity, SettingsActivity.class);
        activity.startActivity(intent);
    }
}
