/*
 * Base binding for a user row that keeps its avatar, container and full name views in public final
 * fields, each set once from the constructor's matching argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView fullName;

    /**
     * Views come by position: avatar, then the root container, then the name.
     */
    public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar, LinearLayout container, TextView fullName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.fullName = fullName;
    }

}
