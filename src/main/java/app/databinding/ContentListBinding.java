/*
 * Holds direct references to the views of a list screen with an ad, an included header binding, a
 * swipe-to-refresh list and a no-result text. A subclass constructor finds these views and passes
 * them in, and the final fields keep each reference fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ContentListBinding extends ViewDataBinding {

    public final com.google.android.gms.ads.AdView adView;
    public final LayoutHeaderBinding layoutHeader;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.gms.ads.AdView adView, LayoutHeaderBinding layoutHeader, ProgressBar prLoadingBar, RecyclerView rvList, SwipeRefreshLayout swiperefresh, TextView tvNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.layoutHeader = layoutHeader;
        // link the included header back to this binding
        setContainedBinding(this.layoutHeader);
        // The constructor parameters rvList, swiperefresh and tvNoResult are stored under the
        // field names recyclerView, swipeRefreshLayout and emptyText.
        this.recyclerView = rvList;
        this.swipeRefreshLayout = swiperefresh;
        this.emptyText = tvNoResult;
    }
}
