package e.d.model;

/**
 * One saved favourite as DatabaseHelper reads it back from the instaFav table.
 */
public class Entry {
    public long pk;
    public String username;
    public String fullName;
    public String url;

    public Entry(long pk, String username, String full_name, String profile_pic_url, String profile_pic_id) {
        this.pk = pk;
        this.username = username;
        this.fullName = full_name;
        this.url = profile_pic_url;
    }
}
