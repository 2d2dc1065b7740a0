/*
 * Builds the full-screen viewer's binding: mapBindings walks the inflated tree and puts the root
 * and seven views, found by the ids in viewIds, into an eight-slot array, which the constructor
 * hands to the base class in that class's parameter order. No fields are observed, so
 * invalidateAll only marks the binding dirty and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garriVan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabLayoutBindingImpl extends FabLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id maps to the slot its view lands in; slot 0 is kept for the root, so adding a
        // view here means raising the count of 8 passed to mapBindings.
        viewIds.put(R.id.vp_fullView, 1);
        viewIds.put(R.id.LLTopBar, 2);
        viewIds.put(R.id.im_fullBack, 3);
        viewIds.put(R.id.LLFab, 4);
        viewIds.put(R.id.fab_download, 5);
        viewIds.put(R.id.fab_share, 6);
        viewIds.put(R.id.fab_play, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public FabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    /**
     * Argument order follows the base constructor, not slot numbers: slot 2 goes first and the
     * view pager in slot 1 goes last.
     */
    private FabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // linearLayout is the top bar holding the back image; the FAB column is the unkept one.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (FloatingActionButton) bindings[5]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[7]
            , (LinearLayout) bindings[4]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag by which mapBindings found the root; setRootTag then links the root view
        // to this binding.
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
