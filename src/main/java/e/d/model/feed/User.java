/*
 * Gson-mapped user with id, names, picture URL and privacy flag as text. It is Serializable, so it
 * can travel in intents and bundles. favorite is plain state that setFavorite changes.
 */
package e.d.model.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
    @SerializedName("pk")
    public long pk;
    @SerializedName("username")
    public String username;
    @SerializedName("full_name")
    public String fullName;
    @SerializedName("profile_pic_url")
    public String profilePicUrl;
    /**
     * Kept as text ("true"/"false"), the form DatabaseHelper stores it in.
     */
    @SerializedName("is_private")
    public String isPrivate;
    public int favorite;

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
