/*
 * Drives the sign-in, home, following, user detail, full view and favourites screens against
 * StubServer, each from its start screen. setUp resets the static state that would otherwise carry
 * between tests. The helpers store a session, wait for work delivered through the main Looper,
 * start activities, and read each started intent while checking its target. loginPageFinished
 * plays the sign-in page setting its cookies, so sign-in runs without a real page.
 */
package com.garriVan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NavDrawerBinding;
import app.downloader.db.DatabaseHelper;
import app.downloader.listener.MainRefreshListener;
import app.list.adapter.FavoriteUserAdapter;
import app.list.adapter.FollowingAdapter;
import app.list.adapter.MediaItemAdapter;
import app.list.adapter.TimelineAdapter;
import app.list.adapter.UserListAdapter;
import app.network.InstagramRepository;
import app.story.FollowingListFragment;
import app.story.FollowingScrollListener;
import app.story.StoryFollowingFragment;
import app.story.StoryGridFragment;
import app.story.StoryGridScrollListener;
import app.story.StoryListFragment;
import e.d.model.feed.FeedItem;
import e.d.util.DownloadHelper;
import e.d.util.PrefsManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Sign-in, home, following, a user's posts and stories, full view and favourites, each from its
 * start screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Context app;
    /**
     * The base URL returned by StubServer.shared(). Media urls in the intents and in the expected
     * values are built from it.
     */
    String base;

    @Before
    public void setUp() throws Exception {
        base = StubServer.shared();
        app = RuntimeEnvironment.getApplication();
        // Page counters, the repository singleton with its context, and the night mode are static
        // and outlive a test, so each is reset here.
        StoryFollowingFragment.pageIndex = 0;
        StoryGridFragment.pageIndex = 0;
        MainActivity.currentPage = 0;
        InstagramRepository.instance = null;
        InstagramRepository.context = null;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Full-view downloads are written to, and checked in, this folder under the app's external
        // files dir.
        DownloadHelper.downloadDir = new File(app.getExternalFilesDir(null), "StoryDownloader");
    }

    void session(String cookies) {
        // user_id is always 1. An empty cookie string is used to get requests refused.
        PrefsManager.getInstance(app).preferences.edit().putString("Cookies", cookies).putString("user_id", "1").commit();
    }

    void signedIn() {
        session("sessionid=s1; csrftoken=c1; ds_user_id=1");
    }

    /** Waits for io() work, letting the main Looper deliver it, then for a frame's layout. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 passes of 10 ms while idling the main Looper. The condition is then asserted,
        // and frames() gives the result a second of simulated time to lay out.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        frames();
    }

    static void frames() {
        // Moving the shadow clock forward by one second runs delayed tasks such as layout and
        // scroll callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The drawer slides only while drawn, frame by frame. */
    static void drawFrames(Activity activity) {
        // The decor is drawn to a bitmap of its own size 20 times, 50 ms apart, so the drawer's
        // slide advances through a second of simulated time.
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The intent may be null, as it is for screens started without extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    Intent user(String id, String name) {
        // UserName is fixed to "u", and the profile image points at the stub server's media path.
        return new Intent(app, StoryFeedDetailActivity.class).putExtra("UserId", id).putExtra("Name", name)
                .putExtra("UserName", "u").putExtra("ProfileImage", base + "media/u.jpg");
    }

    static Intent next(Activity activity, Class<?> expected) {
        // Reading the started activity consumes it, so each call checks the next start. The call
        // throws if nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type and fails with its class name when there
        // is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Returns null for a row that is not laid out, which is why callers run frames() or
        // waitFor() first.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The service's sign-in page has set the three session cookies. */
    static void loginPageFinished(LoginWebviewActivity web, String userId) {
        // All three cookies are set on the sign-in url. A new LoginWebViewClient, bound to this
        // activity, is then told that the page finished.
        String url = "https://www.instagram.com/accounts/login/";
        CookieManager.getInstance().setCookie(url, "sessionid=s1");
        CookieManager.getInstance().setCookie(url, "csrftoken=c1");
        CookieManager.getInstance().setCookie(url, "ds_user_id=" + userId);
        web.new LoginWebViewClient().onPageFinished(web.binding.webView, url);
    }

    @Test
    public void signInStoresSessionAndUserThenOpensHome() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // The login button starts LoginWebviewActivity, which is built from that intent.
        login.binding.loginButton.performClick();
        LoginWebviewActivity web = start(LoginWebviewActivity.class, next(login, LoginWebviewActivity.class));
        loginPageFinished(web, "1");
        // peek leaves the intent in place, so next() can check it below.
        waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);

        SharedPreferences prefs = PrefsManager.getInstance(app).preferences;
        assertEquals("s1", prefs.getString("session_id", null));
        assertEquals("c1", prefs.getString("csrf", null));
        assertEquals("1", prefs.getString("user_id", null));
        assertTrue(prefs.getBoolean("IsInstaLogin", false));
        // The full name is not among the cookies, so it is fetched for user 1 before home opens.
        assertEquals("Alice Adams", prefs.getString("full_name", null));
        MainActivity main = start(MainActivity.class, next(web, MainActivity.class));
        assertEquals("Alice Adams", main.binding.drawerBinding.fullName.getText().toString());
        assertEquals("alice", main.binding.drawerBinding.userName.getText().toString());
    }

    @Test
    public void homeShowsTrayAndTimelineNextPageOnScrollAndOpensATray() throws Exception {
        signedIn();
        MainActivity main = start(MainActivity.class, null);
        // The first loads give two trays and two timeline posts.
        waitFor(() -> main.trays.size() == 2 && main.timeline.size() == 2);
        UserListAdapter.UserHolder tray = (UserListAdapter.UserHolder) row(main.binding.userList, 1);
        assertEquals("Carol Cruz", tray.binding.fullName.getText().toString());
        TimelineAdapter.TimelineHolder post = (TimelineAdapter.TimelineHolder) row(main.binding.timelineList, 0);
        assertEquals("Bob Brown", post.binding.fullName.getText().toString());
        // A likeCount of 12 is shown as "12 likes".
        assertEquals("12 likes", post.binding.likeCount.getText().toString());

        post.binding.container.performClick();
        assertEquals("B1", next(main, FullViewActivity.class).getStringExtra("Code"));
        // Scrolling 5000 px reaches the end of the list and loads the second page, so currentPage
        // becomes 2 and C1 is the fourth post.
        main.binding.timelineList.scrollBy(0, 5000);
        waitFor(() -> main.timeline.size() == 4);
        assertEquals(2, MainActivity.currentPage);
        assertEquals("C1", main.timeline.get(3).code);
        // Refreshing goes back to the first page: two posts and currentPage 1.
        new MainRefreshListener(main).onRefresh();
        waitFor(() -> main.timeline.size() == 2 && MainActivity.currentPage == 1);

        // Tray row 1 is carol, so the detail opens with UserId "3".
        tray.binding.container.performClick();
        Intent detail = next(main, StoryFeedDetailActivity.class);
        assertEquals("3", detail.getStringExtra("UserId"));
        assertEquals("Carol Cruz", detail.getStringExtra("Name"));
    }

    @Test
    public void drawerRowsOpenTheirScreensAndNightSwitchIsStored() throws Exception {
        signedIn();
        MainActivity main = start(MainActivity.class, null);
        NavDrawerBinding drawer = main.binding.drawerBinding;
        // Rows and screens pair by index. Each pass opens the drawer with the header's back
        // button, draws so it slides, clicks a row, and checks that the drawer closed and the
        // paired screen started.
        View[] rows = {drawer.followingRow, drawer.galleryRow, drawer.favoriteRow, drawer.downloadFromRow, drawer.settingsRow, drawer.helpRow};
        Class<?>[] screens = {FollowingActivity.class, GalleryActivity.class, FavoriteActvity.class, InstagramActivity.class, SettingsActivity.class, HelpActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.binding.headerBinding.backButton.performClick();
            drawFrames(main);
            assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            rows[i].performClick();
            drawFrames(main);
            assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            next(main, screens[i]);
        }
        main.binding.headerBinding.backButton.performClick();
        drawFrames(main);
        // Home only closes the drawer and starts nothing.
        drawer.homeRow.performClick();
        drawFrames(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(main).getNextStartedActivity());
        // The version row starts an intent whose data ends with the app's package id.
        drawer.versionRow.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().endsWith("id=com.garriVan"));

        // Checking the switch stores "yes" under the key "no", sets MODE_NIGHT_YES and starts
        // MainActivity again.
        drawer.nightModeSwitch.setChecked(true);
        frames();
        assertEquals("yes", PrefsManager.getInstance(app).preferences.getString("no", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        next(main, MainActivity.class);
        // Log out starts the login screen and removes the stored cookies.
        drawer.logoutRow.performClick();
        next(main, LoginActivity.class);
        assertNull(PrefsManager.getInstance(app).preferences.getString("Cookies", null));
    }

    @Test
    public void followingListsUsersStoresAFavouriteAndOpensAUser() throws Exception {
        signedIn();
        FollowingActivity following = start(FollowingActivity.class, null);
        StoryFollowingFragment users = fragment(following, StoryFollowingFragment.class);
        FollowingListFragment trays = fragment(following, FollowingListFragment.class);
        // The following screen holds two fragments. Both loads must finish before their lists are
        // read.
        waitFor(() -> users.users.size() == 2 && trays.adapter != null);
        assertEquals(2, trays.adapter.getItemCount());
        FavoriteUserAdapter.FavoriteUserHolder bob = (FavoriteUserAdapter.FavoriteUserHolder) row(users.binding.recyclerView, 0);
        assertEquals("Bob Brown", bob.binding.fullName.getText().toString());

        // The heart stores bob under pk 2 with his picture url.
        bob.binding.favorite.performClick();
        DatabaseHelper db = new DatabaseHelper(app);
        assertTrue(db.isFav("2"));
        assertEquals("bob", db.getFavList().get(0).username);
        assertEquals(base + "media/bob.jpg", db.getFavList().get(0).url);

        RecyclerView list = users.binding.recyclerView;
        // Calling onScrolled on a new listener loads the next page without a real scroll, adding
        // dave as the third user.
        new FollowingScrollListener(users, (LinearLayoutManager) list.getLayoutManager()).onScrolled(list, 0, 10);
        waitFor(() -> users.users.size() == 3);
        assertEquals("dave", users.users.get(2).username);

        // The row itself, not the heart, opens the user's detail.
        bob.binding.container.performClick();
        assertEquals("2", next(following, StoryFeedDetailActivity.class).getStringExtra("UserId"));
    }

    @Test
    public void detailFillsPostsAndStoriesAndOpensFullView() throws Exception {
        signedIn();
        StoryFeedDetailActivity detail = start(StoryFeedDetailActivity.class, user("2", "Bob Brown"));
        // The header name comes from the Name extra.
        assertEquals("Bob Brown", detail.binding.headerBinding.name.getText().toString());
        StoryGridFragment grid = fragment(detail, StoryGridFragment.class);
        StoryListFragment list = fragment(detail, StoryListFragment.class);
        // The wait covers two posts in the grid and a loaded story list.
        waitFor(() -> grid.stories.size() == 2 && list.stories != null);
        assertEquals("BS2", list.stories.get(1).code);
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());

        RecyclerView posts = grid.binding.recyclerView;
        // The grid's listener loads the next page, so the grid grows to three posts.
        new StoryGridScrollListener(grid, (GridLayoutManager) posts.getLayoutManager()).onScrolled(posts, 0, 10);
        waitFor(() -> grid.stories.size() == 3);

        ((MediaItemAdapter.MediaHolder) row(posts, 0)).binding.container.performClick();
        // A post opens full view with Story "0". The story row below sends Story "1" and its
        // Position 1.
        Intent post = next(detail, FullViewActivity.class);
        assertEquals("B1", post.getStringExtra("Code"));
        assertEquals("0", post.getStringExtra("Story"));
        ((MediaItemAdapter.MediaHolder) row(list.binding.recyclerView, 1)).binding.container.performClick();
        Intent story = next(detail, FullViewActivity.class);
        assertEquals("1", story.getStringExtra("Story"));
        assertEquals(1, story.getIntExtra("Position", -1));
    }

    @Test
    public void fullViewShowsMediaAndDownloadsIntoDownloadDir() throws Exception {
        signedIn();
        // The items travel in the StoryList extra. BS2 has media type 2, so it downloads as .mp4,
        // and Position 1 opens on it.
        ArrayList<FeedItem> stories = new ArrayList<>();
        for (String code : new String[] {"BS1", "BS2"}) {
            FeedItem item = new FeedItem();
            item.code = code;
            item.mediaType = code.equals("BS2") ? 2 : 1;
            item.displayUrl = base + "media/" + code + ".jpg";
            item.videoUrl = base + "media/" + code + ".mp4";
            stories.add(item);
        }
        FullViewActivity story = start(FullViewActivity.class, new Intent(app, FullViewActivity.class)
                .putExtra("Code", "BS2").putExtra("Story", "1").putExtra("StoryList", stories).putExtra("Position", 1));
        assertEquals(2, story.binding.viewPager.getAdapter().getCount());
        assertEquals(1, story.binding.viewPager.getCurrentItem());
        // fabOne downloads the current page, and the toast names the saved file.
        story.binding.fabOne.performClick();
        waitFor(() -> "Saved BS2.mp4".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(DownloadHelper.downloadDir, "BS2.mp4").length() > 0);
        // fabTwo starts a chooser whose wrapped intent carries the video url as text.
        story.binding.fabTwo.performClick();
        Intent shared = shadowOf(story).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(base + "media/BS2.mp4", shared.getStringExtra(Intent.EXTRA_TEXT));

        // With no StoryList, the post is loaded by its code, and its image is saved as C1.jpg.
        FullViewActivity post = start(FullViewActivity.class, new Intent(app, FullViewActivity.class)
                .putExtra("Code", "C1").putExtra("Story", "0").putExtra("Position", 0));
        waitFor(() -> post.media.size() == 1);
        post.binding.fabOne.performClick();
        waitFor(() -> "Saved C1.jpg".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(DownloadHelper.downloadDir, "C1.jpg").length() > 0);
    }

    @Test
    public void favouritesListedRemovedThenEmptyText() throws Exception {
        DatabaseHelper db = new DatabaseHelper(app);
        // The two favourites are stored directly, with "false" passed as the picture id.
        db.saveFav("2", "bob", "Bob Brown", "false", base + "media/bob.jpg");
        db.saveFav("3", "carol", "Carol Cruz", "false", base + "media/carol.jpg");
        FavoriteActvity favorites = start(FavoriteActvity.class, null);
        // Frames let the list lay out its rows.
        frames();
        FollowingAdapter.FollowingHolder bob = (FollowingAdapter.FollowingHolder) row(favorites.binding.recyclerView, 0);
        assertEquals("Bob Brown", bob.binding.fullName.getText().toString());
        assertEquals(View.GONE, favorites.binding.emptyText.getVisibility());

        bob.binding.container.performClick();
        assertEquals("2", next(favorites, StoryFeedDetailActivity.class).getStringExtra("UserId"));
        // The heart on a favourite removes it, leaving one row. Removing the last row shows the
        // empty text.
        bob.binding.favorite.performClick();
        frames();
        assertFalse(db.isFav("2"));
        assertEquals(1, favorites.binding.recyclerView.getAdapter().getItemCount());
        ((FollowingAdapter.FollowingHolder) row(favorites.binding.recyclerView, 0)).binding.favorite.performClick();
        assertEquals(View.VISIBLE, favorites.binding.emptyText.getVisibility());
        // The header's back button finishes the screen.
        favorites.binding.layoutHeader.backButton.performClick();
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void noNetworkShowsTheToast() throws Exception {
        signedIn();
        // The active network is set to disconnected Wi-Fi, so each screen below shows the toast
        // instead of loading.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity main = start(MainActivity.class, null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.timeline.size());
        // The toast is reset between screens, so each screen must show its own.
        ShadowToast.reset();
        start(StoryFeedDetailActivity.class, user("2", "Bob Brown"));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        LoginWebviewActivity web = start(LoginWebviewActivity.class, null);
        loginPageFinished(web, "1");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The sign-in page keeps its WebView even when the toast is shown.
        assertFalse(shadowOf(web.binding.webView).wasDestroyCalled());
    }

    @Test
    public void refusedRequestAndEmptyListsShowTheEmptyText() throws Exception {
        // With empty cookies the requests are refused, and the grid shows its empty view with no
        // posts.
        session("");
        StoryFeedDetailActivity refused = start(StoryFeedDetailActivity.class, user("2", "Bob Brown"));
        StoryGridFragment grid = fragment(refused, StoryGridFragment.class);
        waitFor(() -> grid.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, grid.stories.size());

        signedIn();
        // User 1 has no stories, so the list shows its empty view once loaded.
        StoryFeedDetailActivity alice = start(StoryFeedDetailActivity.class, user("1", "Alice Adams"));
        StoryListFragment list = fragment(alice, StoryListFragment.class);
        waitFor(() -> list.stories != null);
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());

        LoginWebviewActivity web = start(LoginWebviewActivity.class, null);
        // User id 99 shows the progress dialog, which is then dismissed and set to null. No screen
        // starts and the WebView stays.
        loginPageFinished(web, "99");
        assertTrue(DownloadHelper.progressDialog.isShowing());
        waitFor(() -> DownloadHelper.progressDialog == null);
        assertFalse(shadowOf(web.binding.webView).wasDestroyCalled());
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
