/*
 * Concrete binding for a layout whose root includes a header layout. mapBindings fills a six-slot
 * array using the include and id tables, and the private constructor casts the slots into the
 * parent's fields. mDirtyFlags tracks this binding's own state, and invalidateAll,
 * hasPendingBindings and executeBindings each also act on the header binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

public class TabsAdBindingImpl extends TabsAdBinding  {

    /**
     * -1L marks the binding dirty before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final  android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the header at 1, and the four id views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header include is nested in the root (slot 0), and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RLTab, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }
    public TabsAdBindingImpl(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private TabsAdBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The argument order follows TabsAdBinding's constructor, not the slot order: slot 2 comes
        // first, then 5, 1, 3 and 4.
        super(bindingComponent, _root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (com.google.android.gms.ads.AdView) bindings[5]
                , (LayoutHeaderBinding) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    // invalidates this binding and the included header
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty.
            mDirtyFlags = 2L;
        }
        // The header is invalidated too, so a full invalidate also refreshes the included layout.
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
        // The header's pending work runs here, so executing this binding also brings the header up
        // to date.
        layoutHeader.executePendingBindings();
    }

}
