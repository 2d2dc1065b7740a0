/*
 * Abstract holder for a progress bar, a RecyclerView inside a swipe-refresh container and an
 * empty-state text. A subclass constructor passes in the views it has located, and each final
 * field keeps that reference for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ProgressListLayoutBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyView;

    public ProgressListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // The constructor's swipeRefreshLayout and emptyText arrive under different names from the
        // fields swipeRefresh and emptyView they fill.
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyView = emptyText;
    }
}
