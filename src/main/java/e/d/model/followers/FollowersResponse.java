package e.d.model.followers;

import com.google.gson.annotations.SerializedName;

import e.d.model.feed.User;

import java.util.ArrayList;

/**
 * One page of followed users; bigList tells that nextMaxId leads to another page.
 */
public class FollowersResponse {
    @SerializedName("users")
    public ArrayList<User> users;
    @SerializedName("big_list")
    public boolean bigList;
    @SerializedName("next_max_id")
    public String nextMaxId;

    /**
     * Returns the parsed list itself, so changes to it change the response.
     */
    public ArrayList<User> getUsers() {
        return users;
    }
}
