package app.network;

import e.d.model.action.Actions;
import e.d.model.feed.Tray;
import e.d.model.followers.FollowersResponse;
import e.d.model.likes.LikesResponse;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Each call takes its full request URL and sends the session cookie and user agent as headers; the
 * body type differs per endpoint.
 */
public interface InstagramService {

    @GET
    Observable<JsonObject> fetchProfile(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<FollowersResponse> fetchFeed(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<LikesResponse> fetchPostDetail(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<Tray> fetchExplore(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<Actions> fetchSearch(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

}
