/*
 * Abstract holder for a web page screen: a nested header binding above a SwipeRefreshLayout with a
 * WebView. The constructor stores all three and registers the header as contained, which links it
 * to this binding as its parent.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebBinding extends ViewDataBinding {

    public final LayoutHeaderBinding headerBinding;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final WebView webView;

    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding headerBinding, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

}
