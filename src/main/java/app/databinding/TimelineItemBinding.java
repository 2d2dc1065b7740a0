/*
 * Base binding for a timeline row that keeps its avatar, container, author name, media image, like
 * count and video icon views in public final fields, set once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TimelineItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ImageView videoIcon;

    /**
     * The six views are taken by position; image and videoIcon share a type, so swapping them
     * still compiles but fills the wrong fields.
     */
    public TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar, LinearLayout container, TextView fullName, ImageView image, TextView likeCount, ImageView videoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.fullName = fullName;
        this.image = image;
        this.likeCount = likeCount;
        this.videoIcon = videoIcon;
    }

}
