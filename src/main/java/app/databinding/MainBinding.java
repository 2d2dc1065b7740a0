/*
 * Abstract holder for the main screen's views: a DrawerLayout, a content LinearLayout, two
 * RecyclerViews, a ProgressBar, a SwipeRefreshLayout, and nested bindings for the header and the
 * drawer. The constructor stores each argument and registers both nested bindings as contained,
 * which makes this binding their parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MainBinding extends ViewDataBinding {

    /**
     * MainBindingImpl forwards invalidateAll, hasPendingBindings and executeBindings to this
     * binding and to drawerBinding.
     */
    public final LayoutHeaderBinding headerBinding;
    public final NavDrawerBinding drawerBinding;
    @NonNull
    public final RecyclerView timelineList;
    @NonNull
    public final RecyclerView userList;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView timelineList, RecyclerView userList, DrawerLayout drawerLayout, LayoutHeaderBinding headerBinding, NavDrawerBinding drawerBinding, LinearLayout contentLayout, ProgressBar loadingBar, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timelineList = timelineList;
        this.userList = userList;
        this.drawerLayout = drawerLayout;
        this.headerBinding = headerBinding;
        // Once the parent is set, a rebind requested by the header is forwarded to this binding
        // instead of being scheduled on its own.
        setContainedBinding(this.headerBinding);
        this.drawerBinding = drawerBinding;
        setContainedBinding(this.drawerBinding);
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
