package e.d.model;

/**
 * One saved favourite as DatabaseHelper reads it back from the instaFav table.
 */
public class Entry {
    public long pk;
    public String username;
    public String fullName;
    public String url;

    /**
     * profilePicId is accepted but not kept; url holds profilePicUrl.
     */
    public Entry(long pk, String username, String fullName, String profilePicUrl, String profilePicId) {
        this.pk = pk;
        this.username = username;
        this.fullName = fullName;
        this.url = profilePicUrl;
    }
}
