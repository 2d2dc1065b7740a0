/*
 * Builds the tabbed screen binding from a RelativeLayout root whose included header becomes a
 * nested binding. The public constructor resolves six slots. The private one passes five of them,
 * with their types, to TabsBinding and keeps the root itself. invalidateAll, hasPendingBindings
 * and executeBindings each deal with this object's flag first and then forward to the header
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.garriVan.R;

public class TabsBindingImpl extends TabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Six slots: 0 is the root, 1 is the header from the layout_header include inside the
        // root, and 2 to 5 are the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
            0
            , new String[] {"layout_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.RLTab, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.viewpager, 4);
        viewIds.put(R.id.adView, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (AdView) bindings[5]
            , (LayoutHeaderBinding) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), matching the local field count of 1 passed to super.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header makes the tab screen pending too, even when this object's own flag is
        // 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The header's pending work runs inside this binding's pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
