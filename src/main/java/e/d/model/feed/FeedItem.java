package e.d.model.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One post or story item; media type 1 is an image, 2 a video (videoUrl set).
 */
public class FeedItem implements Serializable {
    /**
     * Serializable so FullViewActivity can receive a whole list through the "StoryList" extra.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("media_type")
    public int mediaType;
    @SerializedName("display_url")
    public String displayUrl;
    @SerializedName("video_url")
    public String videoUrl;

    public int getMediaType() {
        return mediaType;
    }
}
