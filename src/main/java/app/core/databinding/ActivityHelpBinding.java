/*
 * Base binding for the help screen that holds the binding of its included header and registers it
 * as contained, so the header's bindings run along with this one's.
 */
package app.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutHeaderBinding;

public abstract class ActivityHelpBinding extends ViewDataBinding {

    public final LayoutHeaderBinding toolbar;

    public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

}
