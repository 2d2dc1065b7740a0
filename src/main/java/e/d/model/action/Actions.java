package e.d.model.action;

import com.google.gson.annotations.SerializedName;

import e.d.model.feed.FeedItem;
import e.d.model.feed.User;

import java.util.ArrayList;

/**
 * A user's feed page: the user, one page of its media, and the cursor of the next page.
 */
public class Actions {
    @SerializedName("user")
    public User user;
    @SerializedName("items")
    public ArrayList<FeedItem> items;
    @SerializedName("more_available")
    public boolean moreAvailable;
    /**
     * Meaningful only when moreAvailable is true.
     */
    @SerializedName("next_max_id")
    public String nextMaxId;

    public User getData() {
        return user;
    }

    public ArrayList<FeedItem> getItems() {
        return items;
    }
}
