package e.d.model.likes;

import com.google.gson.annotations.SerializedName;

import e.d.model.feed.User;

/**
 * A timeline post with its owner; media type 1 is an image, 2 a video (videoUrl set).
 */
public class LikedMedia {
    @SerializedName("code")
    public String code;
    @SerializedName("media_type")
    public int mediaType;
    @SerializedName("user")
    public User user;
    /**
     * Gson leaves it at 0 when the key is missing from the reply.
     */
    @SerializedName("like_count")
    public int likeCount;
    @SerializedName("display_url")
    public String displayUrl;
    @SerializedName("video_url")
    public String videoUrl;
}
