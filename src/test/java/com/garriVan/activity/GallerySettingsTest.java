/*
 * Covers the gallery of downloaded files with its full view, and the settings screen. The gallery
 * test writes files into DownloadHelper.downloadDir, checks that images and videos land on
 * separate tabs, plays a video and deletes both images. The settings test checks the privacy page,
 * log out, and the dark-mode switch together with the activity's recreation. The default night
 * mode is process-wide, so it is reset after each test.
 */
package com.garriVan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.garriVan.R;

import app.list.adapter.FragmentTabAdapter;
import app.story.GalleryImagesFragment;
import app.story.GalleryVideosFragment;
import e.d.util.DownloadHelper;
import e.d.util.PrefsManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The gallery of downloads with its full view, and the settings. */
@RunWith(RobolectricTestRunner.class)
public class GallerySettingsTest {
    @After
    public void resetNightMode() {
        // The settings test sets MODE_NIGHT_YES, and without this reset it would carry into later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void downloadsAreListedOpenedAndDeletedUntilTheGalleryIsEmpty() throws Exception {
        // downloadDir is static and is set before the gallery starts, so the gallery lists this
        // folder. Each file written below holds three bytes.
        DownloadHelper.downloadDir = new File(Environment.getExternalStorageDirectory(), "StoryDownloader");
        DownloadHelper.downloadDir.mkdirs();
        File a = file("a.jpg"), b = file("b.png"), clip = file("clip.mp4");
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity gallery = controller.get();
        // Idling runs work posted to the main Looper, letting the lists fill.
        idle();
        FragmentTabAdapter tabs = (FragmentTabAdapter) gallery.binding.viewPager.getAdapter();
        GalleryImagesFragment images = (GalleryImagesFragment) tabs.fragments.get(0);
        // The two images, .jpg and .png, fill the first tab, and the one .mp4 fills the second.
        assertEquals(2, images.adapter.getItemCount());
        // Showing tab 1 lets the videos fragment lay out its rows before one is clicked.
        gallery.binding.viewPager.setCurrentItem(1);
        idle();
        GalleryVideosFragment videos = (GalleryVideosFragment) tabs.fragments.get(1);
        assertEquals(1, videos.adapter.getItemCount());
        videos.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent the gallery started is passed in, so the player opens on the clicked video.
        GalleryFullViewActivity player = Robolectric.buildActivity(GalleryFullViewActivity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        idle();
        // Play starts a viewer with a content: uri and a read grant, not a file path.
        player.findViewById(R.id.im_vpPlay).performClick();
        Intent play = shadowOf(player).getNextStartedActivity();
        assertEquals("content", play.getData().getScheme());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        gallery.binding.viewPager.setCurrentItem(0);
        idle();

        RecyclerView list = images.binding.recyclerView;
        // The first image opens the full view. The first delete leaves one page and keeps the
        // screen open. The second delete removes the last image and finishes it, while the video
        // stays.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(GalleryFullViewActivity.class.getName(), open.getComponent().getClassName());
        GalleryFullViewActivity full = Robolectric.buildActivity(GalleryFullViewActivity.class, open).setup().get();
        idle();
        full.findViewById(R.id.im_delete).performClick();
        assertEquals(1, full.adapter.getCount());
        assertFalse(full.isFinishing());
        full.findViewById(R.id.im_delete).performClick();
        assertTrue(full.isFinishing());
        assertFalse(a.exists() || b.exists());
        assertTrue(clip.exists());

        // Pausing and resuming the gallery makes it list the folder again. The images tab is now
        // empty and shows its empty view.
        controller.pause().resume();
        idle();
        assertEquals(0, images.adapter.getItemCount());
        assertEquals(View.VISIBLE, images.binding.emptyView.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void settingsOpenPrivacyLogOutAndKeepDarkMode() throws Exception {
        // editor is the one opened in the PrefsManager constructor, and commit writes the session
        // values at once.
        PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.editor.putString("Cookies", "sessionid=s").putString("csrf", "c").putString("session_id", "s")
                .putString("user_id", "1").putBoolean("IsInstaLogin", true).commit();
        // A web cookie is also set, so that log out can be shown to clear it.
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "sessionid=s");
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        assertEquals(DownloadHelper.downloadDir.getPath(), settings.binding.downloadLocationText.getText().toString());

        // The privacy row starts WebViewActivity, which loads PRIVACY_URL.
        settings.binding.privacyRow.performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(SettingsActivity.PRIVACY_URL, shadowOf(web.binding.webView).getLastLoadedUrl());

        // Log out starts the login screen with CLEAR_TASK, removes the session keys, and clears
        // the site's web cookie.
        settings.binding.logoutRow.performClick();
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs.preferences.contains("session_id") || prefs.preferences.contains("Cookies") || prefs.preferences.contains("IsInstaLogin"));
        assertNull(CookieManager.getInstance().getCookie("https://www.instagram.com/"));

        // AppCompat recreates every activity whose delegate is in its static set, also those left
        // by earlier tests in this sandbox: keep only this screen's.
        Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // removeIf keeps only the weak reference to this screen's delegate, so the night-mode
        // change below recreates this activity only.
        field.setAccessible(true);
        ((Collection<WeakReference<AppCompatDelegate>>) field.get(null)).removeIf(ref -> ref.get() != settings.getDelegate());
        // The switch starts off. The click stores "yes" under the key "no", sets MODE_NIGHT_YES
        // and recreates the screen.
        assertFalse(settings.binding.darkModeSwitch.isChecked());
        settings.binding.darkModeSwitch.performClick();
        idle();
        assertEquals("yes", prefs.preferences.getString("no", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The controller now holds the recreated activity, whose switch reads the stored value.
        SettingsActivity recreated = controller.get();
        assertNotSame(settings, recreated);
        assertTrue(recreated.binding.darkModeSwitch.isChecked());
        // Further idling brings no second recreation, so the controller keeps the same instance.
        idle();
        assertSame(recreated, controller.get());
    }

    /**
     * Writes three bytes into the download folder and returns the file.
     */
    private static File file(String name) throws Exception {
        return Files.write(new File(DownloadHelper.downloadDir, name).toPath(), new byte[] {1, 2, 3}).toFile();
    }

    /**
     * Runs the tasks already due on the main Looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
