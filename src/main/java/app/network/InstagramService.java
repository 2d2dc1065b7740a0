package app.network;

import e.d.model.action.Actions;
import e.d.model.feed.Tray;
import e.d.model.followers.FollowersResponse;
import e.d.model.likes.LikesResponse;

import e.c.d.r;

import n.o0.g_2;
import n.o0.t;

/**
 * Each call takes its full request URL as a query-style key and sends the session cookie and user
 * agent as headers; the body type differs per endpoint.
 */
public interface InstagramService {

    @n.o0.d_2
    h.a.e_2<r> fetchProfile(@t String key, @g_2("Cookie") String cookie, @g_2("User-Agent") String User_Agent);

    @n.o0.d_2
    h.a.e_2<FollowersResponse> fetchFeed(@t String key, @g_2("Cookie") String cookie, @g_2("User-Agent") String User_Agent);

    @n.o0.d_2
    h.a.e_2<LikesResponse> fetchPostDetail(@t String key, @g_2("Cookie") String cookie, @g_2("User-Agent") String User_Agent);

    @n.o0.d_2
    h.a.e_2<Tray> fetchExplore(@t String key, @g_2("Cookie") String cookie, @g_2("User-Agent") String User_Agent);

    @n.o0.d_2
    h.a.e_2<Actions> fetchSearch(@t String key, @g_2("Cookie") String cookie, @g_2("User-Agent") String User_Agent);

}
