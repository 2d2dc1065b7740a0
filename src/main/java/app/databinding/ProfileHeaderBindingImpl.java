/*
 * Implements LayoutHeaderBinding, the header type held by MainBinding, SettingsBinding,
 * TabsBinding and WebBinding. It works over a RelativeLayout root with an ImageView (im_back), a
 * profile block with a CircleImageView and two TextViews, a title TextView and an ImageView
 * (imInfo). The public constructor fills eight slots from the root and the private one passes them
 * up with their types. After that the object only manages its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBindingImpl extends LayoutHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 7 come from these ids; slot 0 is the root, which is passed second in the
        // constructor below.
        viewIds.put(R.id.im_back, 1);
        viewIds.put(R.id.RLHeadProfile, 2);
        viewIds.put(R.id.imHeadImage, 3);
        viewIds.put(R.id.tvHeadName, 4);
        viewIds.put(R.id.tvHeadUserName, 5);
        viewIds.put(R.id.tv_HeaderTitle, 6);
        viewIds.put(R.id.imInfo, 7);
    }

    public ProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters: slot 2 (RLHeadProfile) comes before
        // the root at slot 0, and slots 4 to 6, the three TextViews, come last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
