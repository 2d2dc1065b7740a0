/*
 * Base binding for the shared header bar, holding its profile block, back and info buttons, avatar
 * and three text views; screens such as the favorites list hide logo and show title instead.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutHeaderBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout logo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView title;

    /**
     * logo is the profile block (picture, name, user name) that a title can replace.
     */
    public LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout RLHeadProfile, RelativeLayout rootLayout, ImageView imBack, CircleImageView imHeadImage, ImageView imInfo, TextView tvHeadName, TextView tvHeadUserName, TextView tvHeaderTitle) {
        // Views come by position, and most parameter names differ from the fields: the fourth
        // argument becomes avatar and the last becomes title, so callers must keep this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = RLHeadProfile;
        this.rootLayout = rootLayout;
        // imBack becomes backButton, which screens wire to go back.
        this.backButton = imBack;
        this.avatar = imHeadImage;
        this.infoButton = imInfo;
        this.name = tvHeadName;
        this.userName = tvHeadUserName;
        this.title = tvHeaderTitle;
    }

}
