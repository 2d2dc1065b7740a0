/*
 * Abstract holder for a layout with an image, three floating action buttons, a linear layout and a
 * view pager, whose references a subclass constructor passes in. Each field is final and set once,
 * and no binding lifecycle methods are overridden at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabLayoutBinding extends ViewDataBinding {


    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final FloatingActionButton fabOne;
    public final FloatingActionButton fabTwo;
    public final FloatingActionButton fabThree;
    public final ViewPager viewPager;

    /**
     * The argument order here is the order a subclass must use when passing the located views.
     */
    public FabLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, ImageView imageView, FloatingActionButton fabOne, FloatingActionButton fabTwo, FloatingActionButton fabThree, LinearLayout relativeLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fabThree = fabThree;
        this.viewPager = viewPager;
    }
}
