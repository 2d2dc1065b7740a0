package e.d.model;

/**
 * One slide of the full view: isVideo marks a video, with its still image and video URLs.
 */
public class Settings {
    public boolean isVideo;
    public String imageUrl;
    public String videoUrl;

    /**
     * FullViewActivity passes mediaType == 2 as isVideo. imageUrl is kept for videos too, as their
     * still image.
     */
    public Settings(boolean isVideo, String imageUrl, String videoUrl) {
        this.isVideo = isVideo;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }
}
