/*
 * Stand-in for the photo-sharing service's web API (not the service itself): an okhttp
 * MockWebServer whose Dispatcher computes each answer from the request and from
 * stubs/server/data.json (read by that path from the working directory, the project root). It
 * answers the addresses app.network.RequestParams builds:
 *   GET {username}                          -> {"user": {...}}
 *   GET api/v1/friendships/{pk}/following/  -> {"users": [...], "big_list", "next_max_id"}
 *   GET api/v1/feed/user/{pk}/              -> {"user", "items": [posts], "more_available", "next_max_id"}
 *   GET api/v1/feed/user/{pk}/story/        -> the same with all stories, one page
 *   GET api/v1/feed/reels_tray/             -> {"tray": [{"user": {...}}]} of followed users with stories
 *   GET p/                                  -> home timeline page {"items": [posts with "user"], ...}
 *   GET p/{code}                            -> {"items": [that post], "more_available": false}
 *   GET media/{name}.jpg | .mp4             -> placeholder image / video bytes
 * Pages hold PAGE entries; ?max_id= takes the next_max_id of the page before. Everything but media
 * answers 403 without a sessionid cookie; the viewer is the ds_user_id cookie. Unknown users and
 * codes answer 404. main(port) starts it on 127.0.0.1 and prints its base address.
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StubServer extends Dispatcher {

    static final int PAGE = 2;

    static class Data {
        String image;
        String video;
        List<U> users;
    }

    static class U {
        long pk;
        String username;
        String full_name;
        String profile_pic_url;
        boolean is_private;
        List<Long> following;
        List<M> posts;
        List<M> stories;
    }

    static class M {
        String code;
        int media_type;
        int like_count;
        String display_url;
        String video_url;
    }

    final Gson gson = new Gson();
    final Data data;

    public StubServer() throws IOException {
        data = gson.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8), Data.class);
    }

    /**
     * Starts a server on 127.0.0.1 (port 0: any free one) and returns its base address.
     */
    public static String start(int port) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new StubServer());
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * For tests: one server per JVM, named by the instagram.base.url property that RequestParams
     * reads once; call it before RequestParams loads.
     */
    public static synchronized String shared() throws IOException {
        String url = System.getProperty("instagram.base.url");
        if (url == null) {
            url = start(0);
            System.setProperty("instagram.base.url", url);
        }
        return url;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Service stand-in listening at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        // The base comes from the Host header, so every URL in an answer points back at the
        // address the client used.
        String base = "http://" + request.getHeader("Host") + "/";
        List<String> p = new ArrayList<>(url.pathSegments());
        p.removeIf(String::isEmpty);
        String path = String.join("/", p);
        // Media is answered before the cookie check, so image and video addresses load without a
        // session.
        if (p.size() == 2 && p.get(0).equals("media")) {
            return media(p.get(1));
        }
        Map<String, String> cookies = new HashMap<>();
        String header = request.getHeader("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2) {
                    cookies.put(kv[0], kv[1]);
                }
            }
        }
        if (cookies.getOrDefault("sessionid", "").isEmpty()) {
            return json(403, Map.of("message", "login_required", "status", "fail"));
        }
        U viewer = byId(cookies.get("ds_user_id"));
        String cursor = url.queryParameter("max_id");
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);

        if (path.equals("api/v1/feed/reels_tray") || path.equals("p")) {
            // A sessionid with an unknown or missing ds_user_id still gives 403 here.
            if (viewer == null) {
                return json(403, Map.of("message", "login_required", "status", "fail"));
            }
            List<Object> tray = new ArrayList<>();
            List<Object> timeline = new ArrayList<>();
            for (long id : viewer.following) {
                U u = byId(String.valueOf(id));
                if (!u.stories.isEmpty()) {
                    tray.add(Map.of("user", user(u, base)));
                }
                for (M m : u.posts) {
                    timeline.add(media(m, u, base));
                }
            }
            return json(200, path.equals("p") ? page(timeline, from, "items", "more_available", PAGE) : Map.of("tray", tray));
        }
        if (path.matches("api/v1/friendships/[^/]+/following")) {
            U u = byId(p.get(3));
            if (u == null) {
                return notFound();
            }
            List<Object> users = new ArrayList<>();
            for (long id : u.following) {
                users.add(user(byId(String.valueOf(id)), base));
            }
            return json(200, page(users, from, "users", "big_list", PAGE));
        }
        if (path.matches("api/v1/feed/user/[^/]+(/story)?")) {
            U u = byId(p.get(4));
            if (u == null) {
                return notFound();
            }
            // Only the story address has six segments: api, v1, feed, user, pk, story. Stories
            // come in one page, not PAGE at a time.
            boolean story = p.size() == 6;
            List<Object> items = new ArrayList<>();
            for (M m : story ? u.stories : u.posts) {
                items.add(media(m, null, base));
            }
            Map<String, Object> out = page(items, from, "items", "more_available", story ? items.size() : PAGE);
            out.put("user", user(u, base));
            return json(200, out);
        }
        if (p.size() == 2 && p.get(0).equals("p")) {
            for (U u : data.users) {
                for (M m : u.posts) {
                    if (m.code.equals(p.get(1))) {
                        return json(200, Map.of("items", List.of(media(m, u, base)), "more_available", false));
                    }
                }
            }
            return notFound();
        }
        if (p.size() == 1) {
            for (U u : data.users) {
                if (u.username.equals(p.get(0))) {
                    return json(200, Map.of("user", user(u, base)));
                }
            }
        }
        return notFound();
    }

    U byId(String id) {
        for (U u : data.users) {
            if (String.valueOf(u.pk).equals(id)) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> user(U u, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pk", u.pk);
        out.put("username", u.username);
        out.put("full_name", u.full_name);
        out.put("profile_pic_url", base + u.profile_pic_url);
        out.put("is_private", u.is_private);
        return out;
    }

    Map<String, Object> media(M m, U owner, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", m.code);
        out.put("media_type", m.media_type);
        out.put("like_count", m.like_count);
        out.put("display_url", base + m.display_url);
        if (m.video_url != null) {
            out.put("video_url", base + m.video_url);
        }
        if (owner != null) {
            out.put("user", user(owner, base));
        }
        return out;
    }

    /**
     * next_max_id is the index of the first entry not sent, as text. With PAGE 2 and five entries,
     * pages start at 0, 2 and 4, and the last page has none.
     */
    Map<String, Object> page(List<Object> all, int from, String listKey, String moreKey, int size) {
        int to = Math.min(all.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(listKey, all.subList(Math.min(from, to), to));
        out.put(moreKey, to < all.size());
        if (to < all.size()) {
            out.put("next_max_id", String.valueOf(to));
        }
        return out;
    }

    MockResponse media(String name) {
        String bytes = name.endsWith(".mp4") ? data.video : name.endsWith(".jpg") ? data.image : null;
        if (bytes == null) {
            return notFound();
        }
        return new MockResponse().setHeader("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/jpeg")
                .setBody(new Buffer().write(Base64.getDecoder().decode(bytes)));
    }

    MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    MockResponse notFound() {
        return json(404, Map.of("message", "not_found", "status", "fail"));
    }
}
