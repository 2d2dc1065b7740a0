/*
 * Concrete binding whose layout has no includes. mapBindings walks the root using the id table and
 * returns a five-slot array, and the private constructor casts slots 1 to 4 into the parent's
 * fields and slot 0 into rootLayout. A single dirty flag drives the lifecycle: invalidateAll sets
 * it and asks for a rebind, hasPendingBindings reports it, and executeBindings resets it to zero
 * with no view updates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

public class ProgressListLayoutBindingImpl extends ProgressListLayoutBinding  {

    /**
     * All bits set at start, so hasPendingBindings returns true even before invalidateAll assigns
     * 1L.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final  android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root; these ids fill slots 1 to 4, matching the size 5 given
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.pr_loading_bar, 4);
    }
    public ProgressListLayoutBindingImpl(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressListLayoutBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // 0 local fields: this binding observes no variables.
        super(bindingComponent, _root, 0
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Runs after all fields are set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    // invalidates all bindings
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    // pending while the binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // executes the bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
