package app.network;

import android.content.Context;

import e.d.util.PrefsManager;

/**
 * Addresses of the service's web API and the headers sent with them. BASE_URL comes from the
 * system property instagram.base.url (default the service itself) and must end in "/".
 */
public class RequestParams {

    /**
     * Read once when the class loads. Setting the property later changes neither this nor the URLs
     * built from it below.
     */
    public static final String BASE_URL = System.getProperty("instagram.base.url", "https://www.instagram.com/");

    /**
     * Not final, so it can be replaced at run time.
     */
    public static String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.45 Mobile Safari/537.36";

    /**
     * Plus a shortcode: that one post; plus "" or "?max_id=" + cursor: a page of the home timeline.
     */
    public static String POST_URL_PREFIX = BASE_URL + "p/";

    public static String EXPLORE_URL = BASE_URL + "api/v1/feed/reels_tray/";

    public static String getCookie(Context context) {
        // Returns "" when no cookie has been stored.
        return PrefsManager.getInstance(context).preferences.getString("Cookies", "");
    }

    /**
     * The signed-in user's following list, from the page the cursor names ("" = first).
     */
    public static String buildUrl(Context context, String cursor) {
        // With no stored user_id, the id segment is empty. The cursor is appended as given,
        // without encoding.
        return BASE_URL + "api/v1/friendships/" + PrefsManager.getInstance(context).preferences.getString("user_id", "") + "/following/?max_id=" + cursor;
    }

    /**
     * A user's feed by key: "<pk>" its posts, "<pk>/story" its stories; the cursor names the page.
     */
    public static String buildSearchUrl(String key, String cursor) {
        // Example: key "123/story" and cursor "" give BASE_URL +
        // "api/v1/feed/user/123/story/?max_id=".
        return BASE_URL + "api/v1/feed/user/" + key + "/?max_id=" + cursor;
    }
}
