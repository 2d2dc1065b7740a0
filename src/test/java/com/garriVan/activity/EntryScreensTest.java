/*
 * Covers the login screen, continuing without signing in, help and download-from. Each test builds
 * an activity fully, clicks its bound views, and reads the intents it starts through
 * ShadowActivity.
 */
package com.garriVan.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The login screen, continuing without signing in, help, download-from. */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    @Test
    public void loginOpensWithItsTwoButtons() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.binding.loginButton.getVisibility());
        assertEquals(View.VISIBLE, login.binding.continueButton.getVisibility());
    }

    @Test
    public void continueAsksForStorageThenOpensDownloadFrom() {
        // Continuing first requests storage permission. The screen opens only after the permission
        // result is delivered.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(login);
        login.binding.continueButton.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(login.permissions, request.requestedPermissions);
        // Robolectric records the permission request as a started activity with this action.
        // Reading it consumes it, so the next read returns the screen started afterwards.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        // The permissions are granted first, then the callback is delivered by hand, with code 101
        // and two results of 0 (PackageManager.PERMISSION_GRANTED).
        shadowOf(login.getApplication()).grantPermissions(login.permissions);
        login.onRequestPermissionsResult(101, login.permissions, new int[] {0, 0});
        assertEquals(InstagramActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpShowsItsTitleAndBackCloses() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(View.VISIBLE, help.binding.toolbar.title.getVisibility());
        assertEquals("Help", help.binding.toolbar.title.getText().toString());
        // The info button is hidden on help, while download-from shows it.
        assertEquals(View.GONE, help.binding.toolbar.infoButton.getVisibility());
        help.binding.toolbar.backButton.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void downloadFromShowsHowToOpensGalleryAndGoesBack() {
        InstagramActivity screen = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        // The how-to overlay starts hidden, and the header's info button shows it.
        View overlay = screen.binding.content.rootLayout;
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.headerBinding.infoButton.getVisibility());
        screen.binding.headerBinding.infoButton.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // The gallery button starts GalleryActivity, and the header's back button finishes the
        // screen.
        screen.binding.galleryButton.performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.binding.headerBinding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
