/*
 * Builds the help screen's binding from an inflated view tree: mapBindings fills a two-slot array,
 * slot 0 the root layout and slot 1 the included header's binding, and the private constructor
 * hands those to the base class. Dirty state lives in dirtyFlags; invalidateAll marks it and the
 * header, and executeBindings clears it and then runs the header's pending bindings.
 */
package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

import app.databinding.LayoutHeaderBinding;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds = null;
    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // The header include sits inside slot 0, the root, and its binding goes to slot 1, which
        // is why two slots are asked for when mapping.
        includes.setIncludes(
            0
            , new String[] {"layout_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_header});
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutHeaderBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag ties the root view
        // to this binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
