package app.network;

import android.app.Activity;

import e.d.model.action.Actions;
import e.d.model.feed.Tray;
import e.d.model.followers.FollowersResponse;
import e.d.model.likes.LikesResponse;

import e.c.d.r;

import h.a.g_2;
import h.a.o.a;

/**
 * Shared repository; every load subscribes on a background scheduler and delivers results to the
 * callback's a/b methods.
 */
public class InstagramRepository {

    public static InstagramRepository instance;

    /**
     * Last activity passed to getInstance; cookies are read from it at call time, so a stale
     * activity is used until the next getInstance call.
     */
    public static Activity activity;


    /**
     * Profile lookup passes the raw username as the key, unlike loadFeed which builds a URL from
     * it.
     */
    public void loadProfile(a callback, String username) {
        RetrofitClient.instance.getApi().fetchProfile(username, RequestParams.getCookie(activity), RequestParams.USER_AGENT)
                .b(h.a.p.b.a())
                .a(h.a.j.a.a.a())
                .a(new g_2() {
                    @Override
                    public void a(h.a.k.b d) {

                    }

                    @Override
                    public void a(Object o) {
                        // Cast matches the r type declared by fetchProfile; changing the service
                        // return type requires changing this cast.
                        r profileResponse = (r) o;
                        callback.a(profileResponse);
                    }

                    @Override
                    public void a(Throwable e) {
                        // Errors go to the callback's a(Throwable) overload; no retry is
                        // attempted.
                        callback.a(e);
                    }

                    @Override
                    public void b() {
                        // Completion is forwarded separately so callers can stop loading
                        // indicators after the last item.
                        callback.b();
                    }
                });
    }

    /**
     * Feed URL is built from the activity and username; the response is parsed as
     * FollowersResponse.
     */
    public void loadFeed(a callback, String username) {
        RetrofitClient.instance.getApi().fetchFeed(RequestParams.buildUrl(activity, username), RequestParams.getCookie(activity), RequestParams.USER_AGENT)
                .b(h.a.p.b.a())
                .a(h.a.j.a.a.a())
                .a(new g_2() {
                    @Override
                    public void a(h.a.k.b subscription) {

                    }

                    @Override
                    public void a(Object o) {
                        FollowersResponse followersResponse = (FollowersResponse) o;
                        callback.a(followersResponse);
                    }

                    @Override
                    public void a(Throwable t) {
                        callback.a(t);
                    }

                    @Override
                    public void b() {
                        callback.b();
                    }
                });
    }


    /**
     * Post detail URL is the fixed prefix plus the shortcode; an empty shortcode yields just the
     * prefix.
     */
    public void loadPostDetail(a callback, String shortcode) {

        RetrofitClient.instance.getApi().fetchPostDetail(RequestParams.POST_URL_PREFIX+shortcode, RequestParams.getCookie(activity), RequestParams.USER_AGENT)
                .b(h.a.p.b.a())
                .a(h.a.j.a.a.a())
                .a(new g_2() {
                    @Override
                    public void a(h.a.k.b subscription) {

                    }

                    @Override
                    public void a(Object o) {
                        LikesResponse followersResponse = (LikesResponse) o;
                        callback.a(followersResponse);
                    }

                    @Override
                    public void a(Throwable t) {
                        callback.a(t);
                    }

                    @Override
                    public void b() {
                        callback.b();
                    }
                });
    }

    /**
     * Search URL combines the query text and type through RequestParams.buildSearchUrl.
     */
    public void loadSearch(a callback, String search, String type) {
        RetrofitClient.instance.getApi().fetchSearch(RequestParams.buildSearchUrl(search, type), RequestParams.getCookie(activity), RequestParams.USER_AGENT)
                .b(h.a.p.b.a())
                .a(h.a.j.a.a.a())
                .a(new g_2() {
                    @Override
                    public void a(h.a.k.b subscription) {

                    }

                    @Override
                    public void a(Object o) {
                        Actions hashTagsResponse = (Actions) o;
                        callback.a(hashTagsResponse);
                    }

                    @Override
                    public void a(Throwable t) {
                        callback.a(t);
                    }

                    @Override
                    public void b() {
                        callback.b();
                    }
                });
    }

    /**
     * Explore uses a fixed URL and takes no parameters beyond the callback.
     */
    public void loadExplore(a callback) {
        RetrofitClient.instance.getApi().fetchExplore(RequestParams.EXPLORE_URL, RequestParams.getCookie(activity), RequestParams.USER_AGENT)
                .b(h.a.p.b.a())
                .a(h.a.j.a.a.a())
                .a(new g_2() {
                    @Override
                    public void a(h.a.k.b subscription) {

                    }

                    @Override
                    public void a(Object o) {
                        Tray followersResponse = (Tray) o;
                        callback.a(followersResponse);
                    }

                    @Override
                    public void a(Throwable t) {
                        callback.a(t);
                    }

                    @Override
                    public void b() {
                        callback.b();
                    }
                });
    }

    /**
     * Creates the singleton lazily but always replaces the stored activity, so the newest caller's
     * activity wins for all later requests. Not synchronized.
     */
    public static InstagramRepository getInstance(Activity _activity) {
        if (instance == null) {

            instance = new InstagramRepository();
        }
        activity = _activity;
        return instance;
    }

}
