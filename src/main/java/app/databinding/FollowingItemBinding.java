/*
 * Base binding for a followed-user row that keeps its avatar, container, favorite icon, full name
 * and user name views in public final fields, each set once from the matching constructor
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowingItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final TextView username;

    /**
     * The five views are taken by position, so swapping the two TextViews would swap fullName and
     * username.
     */
    public FollowingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar, LinearLayout container, ImageView favorite, TextView fullName, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.favorite = favorite;
        this.fullName = fullName;
        this.username = username;
    }

}
