package app.network;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared repository; every load subscribes on a background scheduler and delivers results to the
 * callback's onNext/onError/onComplete methods.
 */
public class InstagramRepository {

    public static InstagramRepository instance;

    /**
     * The application context of the last activity passed to getInstance, so that no activity is
     * kept alive here; cookies are read from it at call time.
     */
    public static Context context;


    /**
     * Profile lookup passes the raw username as the key, unlike loadFeed which builds a URL from
     * its cursor.
     */
    public void loadProfile(DisposableObserver callback, String username) {
        RetrofitClient.instance.getApi().fetchProfile(username, RequestParams.getCookie(context), RequestParams.USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the callback's onError(Throwable); no retry is
                        // attempted.
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is forwarded separately so callers can stop loading
                        // indicators after the last item.
                        callback.onComplete();
                    }
                });
    }

    /**
     * Following list URL is built from the stored user id and the cursor; the response is parsed as
     * FollowersResponse.
     */
    public void loadFeed(DisposableObserver callback, String cursor) {
        RetrofitClient.instance.getApi().fetchFeed(RequestParams.buildUrl(context, cursor), RequestParams.getCookie(context), RequestParams.USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }


    /**
     * Post detail URL is the fixed prefix plus the shortcode; an empty shortcode yields just the
     * prefix.
     */
    public void loadPostDetail(DisposableObserver callback, String shortcode) {

        RetrofitClient.instance.getApi().fetchPostDetail(RequestParams.POST_URL_PREFIX+shortcode, RequestParams.getCookie(context), RequestParams.USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Feed URL combines the feed key and cursor through RequestParams.buildSearchUrl.
     */
    public void loadSearch(DisposableObserver callback, String key, String cursor) {
        RetrofitClient.instance.getApi().fetchSearch(RequestParams.buildSearchUrl(key, cursor), RequestParams.getCookie(context), RequestParams.USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Explore uses a fixed URL and takes no parameters beyond the callback.
     */
    public void loadExplore(DisposableObserver callback) {
        RetrofitClient.instance.getApi().fetchExplore(RequestParams.EXPLORE_URL, RequestParams.getCookie(context), RequestParams.USER_AGENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(Object o) {
                        callback.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Creates the singleton lazily but always replaces the stored context, so the newest caller's
     * context wins for all later requests. Not synchronized.
     */
    public static InstagramRepository getInstance(Activity activity) {
        if (instance == null) {

            instance = new InstagramRepository();
        }
        context = activity.getApplicationContext();
        return instance;
    }

}
