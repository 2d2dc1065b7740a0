/*
 * Builds the web screen binding from a RelativeLayout root. mapBindings fills four slots, putting
 * the header binding from the layout_header include in slot 1. The private constructor passes
 * slots 1 to 3 to WebBinding and keeps slot 0 itself. The dirty-flag methods cover both this
 * object and the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriVan.R;

public class WebBindingImpl extends WebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0
            , new String[] {"layout_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipeRefreshLayout, 2);
        // The WebView's id is webView1; slot 3 is cast to WebView in the constructor below.
        viewIds.put(R.id.webView1, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public WebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the header, the SwipeRefreshLayout and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutHeaderBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (WebView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll here also invalidates the header, so both start out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The header is asked only when this object's flag is already 0.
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
        // Ends the pass by running the header's pending bindings.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
