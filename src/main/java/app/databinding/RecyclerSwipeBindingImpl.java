/*
 * Concrete binding for a layout with no includes and three id views. mapBindings builds a
 * four-slot array from the id table, and the private constructor casts slots 1 to 3 into the
 * parent's fields and slot 0 into rootLayout. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and reset by executeBindings, which changes no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

public class RecyclerSwipeBindingImpl extends RecyclerSwipeBinding  {

    /**
     * Initial -1L marks the binding dirty from the moment it is created.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final  android.util.SparseIntArray sViewsWithIds;

    static {
        // Null includes: only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_NoResult, 1);
        sViewsWithIds.put(R.id.swiperefresh, 2);
        // The list is found by the rv_fileList id and goes to slot 3, which the constructor casts
        // to RecyclerView.
        sViewsWithIds.put(R.id.rv_fileList, 3);
    }
    public RecyclerSwipeBindingImpl(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerSwipeBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Three views plus the root make the four slots requested from mapBindings.
        super(bindingComponent, _root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Flags the binding dirty and requests the first rebind once construction is complete.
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
