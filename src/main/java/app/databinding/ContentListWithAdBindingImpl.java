/*
 * Concrete binding for a layout whose root RelativeLayout includes a header layout. The static
 * tables tell ViewDataBinding.mapBindings where each view lands in a seven-slot array, and the
 * private constructor casts those slots into the parent's fields. Dirty state lives in
 * mDirtyFlags: invalidateAll sets it, and executeBindings clears it. Invalidate, the pending check
 * and execute are each forwarded to the header binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

public class ContentListWithAdBindingImpl extends ContentListBinding  {

    /**
     * Starts at -1L, all bits set, so the binding already counts as dirty before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final  android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the included header, and 2 to 6 are the views with the
        // ids below; the size must match the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0 (the root), and its binding is stored in slot 1, which
        // the constructor later casts to LayoutHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_NoResult, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.pr_loading_bar, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
    public ContentListWithAdBindingImpl(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private ContentListWithAdBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The 1 is the local field count given to the base class; the slot indices cast below must
        // agree with the id table in the static block.
        super(bindingComponent, _root, 1
                , (com.google.android.gms.ads.AdView) bindings[6]
                , (LayoutHeaderBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // After mapping, the root's layout tag is cleared, and setRootTag then ties _root to this
        // binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    // invalidates this binding and the included header
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as dirty in hasPendingBindings; here 2L is used, where the
            // bindings without an include use 1L.
            mDirtyFlags = 2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }
    // pending if this binding or the included header is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // executes the bindings, including the header's
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        layoutHeader.executePendingBindings();
    }

}
