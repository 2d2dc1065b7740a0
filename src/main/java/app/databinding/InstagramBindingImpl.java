/*
 * Builds the screen's binding: mapBindings fills a four-slot array with the root, the header and
 * how-to bindings from the includes, and the gallery button, and the constructor hands them to the
 * base class. invalidateAll, hasPendingBindings and executeBindings each act on this binding first
 * and then on the header and the overlay, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

public class InstagramBindingImpl extends InstagramBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The header (slot 1) and the how-to overlay (slot 2) are both included in the root.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0
            , new String[] {"layout_header", "layout_how_to"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_header, R.layout.layout_how_to});
        viewIds = new SparseIntArray();
        // Slot 3 comes after the two include slots, 1 and 2; slot 0 is the root.
        viewIds.put(R.id.btnGallery, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public InstagramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private InstagramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LayoutHeaderBinding) bindings[1]
            , (HowToBinding) bindings[2]
            , (Button) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so each is invalidated as well.
        headerBinding.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flags, runs each include's pending bindings as part of this pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(content);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
