/*
 * Abstract holder for a layout with a LinearLayout root and two image and text pairs; the
 * constructor keeps the root and the two ImageViews as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HowToBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Field names differ from parameter names: linearLayout becomes rootLayout, firstImageView
     * becomes firstIcon and secondImageView becomes secondIcon.
     */
    public HowToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, ImageView firstImageView, ImageView secondImageView, TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout;
        this.firstIcon = firstImageView;
        this.secondIcon = secondImageView;
    }

}
