/*
 * Abstract holder for a RecyclerView in a swipe-refresh container plus an empty-state text,
 * assigned once from views a subclass constructor supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerSwipeBinding extends ViewDataBinding {

    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public RecyclerSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        // The emptyText parameter fills the emptyView field, and swipeRefreshLayout fills
        // swipeRefresh.
        this.emptyView = emptyText;
    }
}
