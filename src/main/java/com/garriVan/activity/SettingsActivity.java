/*
 * Settings screen: shows the download folder, toggles night mode, and offers privacy, rating,
 * sharing and logout. The night-mode switch shares the "no" preference key with MainActivity's
 * drawer switch. logout is static so other screens can call it with any Activity.
 */
package com.garriVan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsBinding;
import e.d.util.DownloadHelper;
import e.d.util.PrefsManager;

public class SettingsActivity extends AppCompatActivity {
    /**
     * Opened in WebViewActivity through its "Url" extra.
     */
    public static final String PRIVACY_URL = "https://www.instagram.com/legal/privacy/";

    public SettingsBinding binding;
    public PrefsManager prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        prefs = PrefsManager.getInstance(this);
        binding.headerBinding.logo.setVisibility(View.GONE);
        binding.headerBinding.title.setVisibility(View.VISIBLE);
        binding.headerBinding.title.setText(R.string.settings);
        binding.headerBinding.backButton.setOnClickListener(view -> onBackPressed());
        // Shows the folder DownloadHelper.download writes into.
        binding.downloadLocationText.setText(DownloadHelper.downloadDir.getPath());
        // The same "no" key MainActivity's switch writes. The state is set before the listener, so
        // the recreation that a night-mode change causes does not fire it again.
        binding.darkModeSwitch.setChecked("yes".equals(prefs.preferences.getString("no", "no")));
        binding.darkModeSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // The preference is committed synchronously before the mode changes, because
            // setDefaultNightMode recreates running activities and they read the value again in
            // onCreate.
            prefs.editor.putString("no", isChecked ? "yes" : "no");
            prefs.editor.commit();
            AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        });
        binding.privacyRow.setOnClickListener(view -> startActivity(new Intent(this, WebViewActivity.class).putExtra("Url", PRIVACY_URL)));
        binding.logoutRow.setOnClickListener(view -> logout(this));
        // Rate and more-apps both open this app's store page.
        binding.rateRow.setOnClickListener(view -> DownloadHelper.openPlayStore(this));
        binding.moreAppRow.setOnClickListener(view -> DownloadHelper.openPlayStore(this));
        binding.shareRow.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Shares a text link to this app's store listing built from the package name.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, null));
        });
    }

    /**
     * Forgets the session LoginWebviewActivity stored and returns to a new LoginActivity task.
     */
    public static void logout(Activity activity) {
        // Removes the stored session keys and profile fields in one edit, then commits
        // synchronously before the next screen starts.
        PrefsManager.getInstance(activity).editor.remove("Cookies").remove("csrf").remove("session_id").remove("user_id").remove("IsInstaLogin")
                .remove("full_name").remove("username").remove("profile_pic_url").commit();
        // WebView cookies are cleared as well, so a later sign-in page does not reuse the old
        // session; the null callback means completion is not reported.
        CookieManager.getInstance().removeAllCookies(null);
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every screen of the current task, so Back cannot return
        // to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
