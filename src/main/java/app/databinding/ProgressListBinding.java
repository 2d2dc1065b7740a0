/*
 * Abstract holder for a list screen made of a progress bar, a swipe-to-refresh RecyclerView and an
 * empty-state text. A subclass constructor finds the views and passes them in, and the fields stay
 * fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyView;

    public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        // The swipeRefreshLayout and emptyText parameters are stored under the shorter field names
        // swipeRefresh and emptyView.
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyView = emptyText;
    }
}
