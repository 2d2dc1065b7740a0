package e.d.model.likes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the home timeline, or the single post asked for by its code.
 */
public class LikesResponse {
    @SerializedName("items")
    public ArrayList<LikedMedia> items;
    @SerializedName("more_available")
    public boolean moreAvailable;
    /**
     * MainActivity reads it only when moreAvailable is true; it becomes the next "?max_id=" value.
     */
    @SerializedName("next_max_id")
    public String nextMaxId;
}
