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
    public static Context activity;


    /**
     * Profile lookup passes the raw username as the key, unlike loadFeed which builds a URL from
     * it.
     */
    public void loadProfile(DisposableObserver callback, String username) {
        RetrofitClient.instance.getApi().fetchProfile(username, RequestParams.getCookie(activity), RequestParams.USER_AGENT)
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
     * Feed URL is built from the activity and username; the response is parsed as
     * FollowersResponse.
     */
    public void loadFeed(DisposableObserver callback, String username) {
        RetrofitClient.instance.getApi().fetchFeed(RequestParams.buildUrl(activity, username), RequestParams.getCookie(activity), RequestParams.USER_AGENT)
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

        RetrofitClient.instance.getApi().fetchPostDetail(RequestParams.POST_URL_PREFIX+shortcode, RequestParams.getCookie(activity), RequestParams.USER_AGENT)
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
     * Search URL combines the query text and type through RequestParams.buildSearchUrl.
     */
    public void loadSearch(DisposableObserver callback, String search, String type) {
        RetrofitClient.instance.getApi().fetchSearch(RequestParams.buildSearchUrl(search, type), RequestParams.getCookie(activity), RequestParams.USER_AGENT)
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
        RetrofitClient.instance.getApi().fetchExplore(RequestParams.EXPLORE_URL, RequestParams.getCookie(activity), RequestParams.USER_AGENT)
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
     * Creates the singleton lazily but always replaces the stored activity, so the newest caller's
     * activity wins for all later requests. Not synchronized.
     */
    public static InstagramRepository getInstance(Activity _activity) {
        if (instance == null) {

            instance = new InstagramRepository();
        }
        activity = _activity.getApplicationContext();
        return instance;
    }

}
