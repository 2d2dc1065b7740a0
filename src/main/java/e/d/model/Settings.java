package e.d.model;

/**
 * One slide of the full view: enabled marks a video, name is the image URL, value the video URL.
 */
public class Settings {
    public boolean enabled;
    public String name;
    public String value;

    public Settings(boolean enabled, String name, String value) {
        this.enabled = enabled;
        this.name = name;
        this.value = value;
    }
}
