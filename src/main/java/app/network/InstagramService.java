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
 * Each call takes its full request URL as a query-style key and sends the session cookie and user
 * agent as headers; the body type differs per endpoint.
 */
public interface InstagramService {

    @GET
    Observable<JsonObject> fetchProfile(@Url String key, @Header("Cookie") String cookie, @Header("User-Agent") String User_Agent);

    @GET
    Observable<FollowersResponse> fetchFeed(@Url String key, @Header("Cookie") String cookie, @Header("User-Agent") String User_Agent);

    @GET
    Observable<LikesResponse> fetchPostDetail(@Url String key, @Header("Cookie") String cookie, @Header("User-Agent") String User_Agent);

    @GET
    Observable<Tray> fetchExplore(@Url String key, @Header("Cookie") String cookie, @Header("User-Agent") String User_Agent);

    @GET
    Observable<Actions> fetchSearch(@Url String key, @Header("Cookie") String cookie, @Header("User-Agent") String User_Agent);

}
