/*
 * Base binding for the navigation drawer that keeps its nine menu rows, the night-mode switch and
 * the profile avatar and names in public final fields; of the 28 views its constructor takes, 13
 * are stored, each set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavDrawerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout downloadFromRow;
    @NonNull
    public final LinearLayout favoriteRow;
    @NonNull
    public final LinearLayout followingRow;
    @NonNull
    public final LinearLayout galleryRow;
    @NonNull
    public final LinearLayout helpRow;
    @NonNull
    public final LinearLayout homeRow;
    @NonNull
    public final LinearLayout logoutRow;
    @NonNull
    public final LinearLayout settingsRow;
    @NonNull
    public final LinearLayout versionRow;
    @NonNull
    public final Switch nightModeSwitch;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView fullName;
    @NonNull
    public final TextView userName;

    /**
     * The header layouts, the divider, the mode icon and the row labels are accepted but kept in
     * no field.
     */
    public NavDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout LLDownloadFrom, LinearLayout LLFavorite, LinearLayout LLFollowing, LinearLayout LLGallery, LinearLayout LLHelp, LinearLayout LLHome, LinearLayout LLLogoutDrawer, LinearLayout LLSettings, LinearLayout LLVersionInfo, RelativeLayout RLTopHeader, Switch SWmodeDrawer, View drawerTopView, CircleImageView imDrawerProfile, ImageView imLightDarkMode, RelativeLayout linearLayout, TextView tvDownloadFrom, TextView tvDrawerFullName, TextView tvDrawerUserName, TextView tvFavorite, TextView tvFollowing, TextView tvHelp, TextView tvHome, TextView tvLogout, TextView tvNightMode, TextView tvOtherOption, TextView tvSetting, TextView tvVersionInfo, TextView tvYourGallery) {
        // All 28 views arrive by position after the local field count, so a subclass must pass
        // them in exactly this order; swapping two views of the same type, such as two rows, still
        // compiles but fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadFromRow = LLDownloadFrom;
        this.favoriteRow = LLFavorite;
        this.followingRow = LLFollowing;
        this.galleryRow = LLGallery;
        this.helpRow = LLHelp;
        this.homeRow = LLHome;
        this.logoutRow = LLLogoutDrawer;
        this.settingsRow = LLSettings;
        this.versionRow = LLVersionInfo;
        // The switch is the eleventh view argument; the tenth, RLTopHeader, is dropped.
        this.nightModeSwitch = SWmodeDrawer;
        // imDrawerProfile, the thirteenth view, becomes avatar, while the twelfth, drawerTopView,
        // is dropped.
        this.avatar = imDrawerProfile;
        // The full and user names are the 17th and 18th arguments; the text views around them are
        // not kept.
        this.fullName = tvDrawerFullName;
        this.userName = tvDrawerUserName;
    }

}
