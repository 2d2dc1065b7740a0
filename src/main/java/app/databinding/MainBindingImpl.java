/*
 * Builds the main screen binding from an inflated root. mapBindings fills nine slots, two of them
 * with the header and drawer bindings from included layouts, and the private constructor passes
 * the typed entries to MainBinding. The dirty cycle also covers the nested bindings:
 * invalidateAll, hasPendingBindings and executeBindings each act on this object's flag first, then
 * on the header and then on the drawer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriVan.R;

public class MainBindingImpl extends MainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // There are nine slots: 0 is the DrawerLayout root, 1 and 2 are the LinearLayouts holding
        // the includes, 3 and 4 are the included bindings, and 5 to 8 are the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The include tagged layout_header inside slot 1 becomes a nested binding in slot 3; the
        // next call does the same for layout_drawer inside slot 2, storing it in slot 4.
        includes.setIncludes(
            1
            , new String[] {"layout_header"}
            , new int[] {3}
            , new int[] {R.layout.layout_header});
        includes.setIncludes(
            2
            , new String[] {"layout_drawer"}
            , new int[] {4}
            , new int[] {R.layout.layout_drawer});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.RVUserList, 5);
        viewIds.put(R.id.swipeRefreshLayout, 6);
        viewIds.put(R.id.RVTimelineList, 7);
        viewIds.put(R.id.pr_loading_bar, 8);
    }
    // views
    @NonNull
    public final LinearLayout mainLayout;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (LayoutHeaderBinding) bindings[3]
            , (NavDrawerBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[8]
            , (SwipeRefreshLayout) bindings[6]
            );
        this.drawerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mainLayout = (LinearLayout) bindings[1];
        this.mainLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, matching the local field count of 2 given to super; the
                // single-layout classes use 0x1 with a count of 0.
                dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        drawerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are asked only once this object's flag is 0. A pending header or
        // drawer still keeps the whole binding pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (drawerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(drawerBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
