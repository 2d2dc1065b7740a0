/*
 * Reacts to a switch change by storing the choice, changing the night mode and starting
 * MainActivity again, all after a 400 ms delay.
 */
package app.downloader.listener;

import android.content.Intent;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.garriVan.activity.MainActivity;

/**
 * Applies the on/off switch state: it stores "yes" or "no" under the "no" key, calls
 * AppCompatDelegate.setDefaultNightMode with MODE_NIGHT_YES or MODE_NIGHT_NO, and restarts
 * MainActivity.
 */
public class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public PreferenceToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        // new Handler() uses the calling thread's Looper, so the Runnable later runs on that same
        // thread. Each change schedules its own Runnable, so quick repeated toggles each store a
        // value, switch the mode and start MainActivity.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // isChecked is final so the anonymous Runnable can capture it. The branch
                        // therefore uses the value from the moment of the change, not the switch's
                        // state when the Runnable runs.
                        if (isChecked) {

                            activity.prefsManager.editor.putString("no", "yes");
                            activity.prefsManager.editor.commit();
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                            Intent intent = new Intent(activity.activity, MainActivity.class);
                            activity.startActivity(intent);
                        } else {
                            activity.prefsManager.editor.putString("no", "no");
                            activity.prefsManager.editor.commit();
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                            Intent intent = new Intent(activity.activity, MainActivity.class);
                            activity.startActivity(intent);

                        }
                    }
                },
                400);

    }
}
