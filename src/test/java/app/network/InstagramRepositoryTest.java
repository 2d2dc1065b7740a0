/*
 * Drives InstagramRepository against StubServer, with session cookies and a user id stored in
 * preferences before the repository is obtained. Each load reports to a Result observer. await
 * polls it while idling the main Looper, so that deliveries posted to the main thread run. The
 * tests check the model each load method parses, paging by cursor, a refused request arriving as
 * an HttpException, and that the app's HTTP client logs a Cookie header without the session value
 * and lets a read timeout reach the caller.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;

import e.d.model.action.Actions;
import e.d.model.feed.Tray;
import e.d.model.followers.FollowersResponse;
import e.d.model.likes.LikesResponse;
import e.d.util.PrefsManager;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InstagramRepositoryTest {

    /**
     * Keeps the last onNext value and any error. done turns true on either onError or onComplete.
     */
    static class Result<T> extends DisposableObserver<T> {
        T value;
        Throwable error;
        boolean done;
        /**
         * Starts true, and every onNext ANDs in whether it ran on the main Looper, so a single
         * delivery off the main thread leaves it false.
         */
        boolean onMain = true;

        @Override
        public void onNext(T t) {
            value = t;
            onMain &= Looper.getMainLooper().isCurrentThread();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }
    }

    InstagramRepository repository;
    Activity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.shared();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // All three cookies are stored, matching the ds_user_id of 1 with the user_id preference
        // written next.
        cookies("sessionid=s1; csrftoken=c1; ds_user_id=1");
        PrefsManager.getInstance(activity).preferences.edit().putString("user_id", "1").commit();
        repository = InstagramRepository.getInstance(activity);
    }

    void cookies(String value) {
        PrefsManager.getInstance(activity).preferences.edit().putString("Cookies", value).commit();
    }

    /**
     * Polls up to 1000 times at 10 ms, about ten seconds, idling the main Looper on each pass. It
     * then requires completion, no error and main-thread delivery in one assertion, and returns
     * the last value.
     */
    static <T> T await(Result<T> result) throws InterruptedException {
        for (int i = 0; i < 1000 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result.done && result.error == null && result.onMain);
        return result.value;
    }

    @Test
    public void eachLoadDeliversItsModelOnTheMainThread() throws Exception {
        Result<JsonObject> profile = new Result<>();
        repository.loadProfile(profile, "bob");
        assertEquals("Bob Brown", await(profile).getAsJsonObject("user").get("full_name").getAsString());

        Result<FollowersResponse> following = new Result<>();
        // An empty cursor asks for the first page of the following list.
        repository.loadFeed(following, "");
        assertEquals("bob", await(following).getUsers().get(0).username);

        Result<Actions> posts = new Result<>();
        // "2" loads user 2's posts, and the "2/story" path below loads that user's stories. Item 1
        // of the posts has media type 2 and carries a video url.
        repository.loadSearch(posts, "2", "");
        Actions actions = await(posts);
        assertEquals("bob", actions.getData().username);
        assertEquals(2, actions.getItems().get(1).getMediaType());
        assertTrue(actions.getItems().get(1).videoUrl.endsWith("media/B2.mp4"));

        Result<Actions> stories = new Result<>();
        repository.loadSearch(stories, "2/story", "");
        assertEquals("BS2", await(stories).getItems().get(1).code);

        Result<Tray> tray = new Result<>();
        // The tray holds two entries, and the second belongs to carol.
        repository.loadExplore(tray);
        Tray trayData = await(tray);
        assertEquals(2, trayData.tray.size());
        assertEquals("carol", trayData.tray.get(1).user.username);

        Result<LikesResponse> timeline = new Result<>();
        // An empty argument loads the home timeline. A post code, "C2" below, loads that post.
        repository.loadPostDetail(timeline, "");
        LikesResponse home = await(timeline);
        assertEquals("bob", home.items.get(0).user.username);
        assertEquals(12, home.items.get(0).likeCount);

        Result<LikesResponse> post = new Result<>();
        repository.loadPostDetail(post, "C2");
        assertEquals("carol", await(post).items.get(0).user.username);
    }

    @Test
    public void pagingReturnsTheNextPageThenTheLast() throws Exception {
        Result<FollowersResponse> first = new Result<>();
        repository.loadFeed(first, "");
        FollowersResponse page = await(first);
        // bigList true marks more pages, and nextMaxId is passed back as the cursor. The second
        // page, starting with dave, ends it.
        assertTrue(page.bigList);
        Result<FollowersResponse> last = new Result<>();
        repository.loadFeed(last, page.nextMaxId);
        page = await(last);
        assertEquals("dave", page.getUsers().get(0).username);
        assertFalse(page.bigList);

        // The cursor starts as "", so the first request carries "?max_id=". Each page adds its
        // items to the count until moreAvailable is false, which sets the cursor to null. The
        // pages hold 6 items in all.
        String cursor = "";
        int count = 0;
        do {
            Result<LikesResponse> result = new Result<>();
            repository.loadPostDetail(result, "?max_id=" + cursor);
            LikesResponse timeline = await(result);
            count += timeline.items.size();
            cursor = timeline.moreAvailable ? timeline.nextMaxId : null;
        } while (cursor != null);
        assertEquals(6, count);
    }

    @Test
    public void refusedRequestReachesOnError() throws Exception {
        // The cookie is cleared after the repository exists. The 403 below shows the cookie is
        // read when the request is made.
        cookies("");
        Result<Tray> result = new Result<>();
        repository.loadExplore(result);
        // Waits by hand, because await would fail on the expected error.
        for (int i = 0; i < 1000 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cast fails with a ClassCastException if the error is not an HttpException.
        assertEquals(403, ((HttpException) result.error).code());
    }

    @Test
    public void clientLogsNoSessionCookieAndPassesATimeoutOn() throws Exception {
        List<String> lines = new CopyOnWriteArrayList<>();
        // Collects the message of every record logged to the java.util.logging logger named after
        // OkHttpClient, where the client's request log lines are written.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = Logger.getLogger(OkHttpClient.class.getName());
        logger.addHandler(handler);
        try {
            Result<Tray> tray = new Result<>();
            repository.loadExplore(tray);
            await(tray);
        } finally {
            // Removed in finally, so the handler does not outlive this test even if await fails.
            logger.removeHandler(handler);
        }
        // A Cookie header line is logged, but without the session value s1.
        assertTrue(lines.stream().anyMatch(line -> line.startsWith("Cookie:")));
        assertFalse(lines.stream().anyMatch(line -> line.contains("sessionid=s1")));

        // The app's client with a short read timeout, against a server that never answers.
        MockWebServer silent = new MockWebServer();
        // NO_RESPONSE accepts the connection and never answers.
        silent.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        // newBuilder keeps the app client's setup, interceptors included, and only shortens the
        // read timeout to 200 ms. The SocketTimeoutException must reach the caller; if execute
        // returns, fail() ends the test.
        OkHttpClient client = ((OkHttpClient) RetrofitClient.retrofit.callFactory()).newBuilder()
                .readTimeout(200, TimeUnit.MILLISECONDS).build();
        try {
            client.newCall(new Request.Builder().url(silent.url("/")).build()).execute();
            fail();
        } catch (SocketTimeoutException expected) {
        } finally {
            // The server is shut down even when the call or the assertion fails.
            silent.shutdown();
        }
    }
}
