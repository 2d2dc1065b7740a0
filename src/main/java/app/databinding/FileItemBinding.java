/*
 * Base binding for a file list row that keeps the play icon, thumbnail and container views in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final RelativeLayout container;

    /**
     * The file name TextView is accepted but kept in no field.
     */
    public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCameraIcon, ImageView pc, RelativeLayout container, TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from fields: ivCameraIcon becomes playIcon and pc becomes
        // thumbnail, so callers must pass views in this order.
        this.playIcon = ivCameraIcon;
        this.thumbnail = pc;
        this.container = container;
    }

}
