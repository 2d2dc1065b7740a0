/*
 * Base binding for a screen that holds two included bindings, a header and a how-to overlay, and a
 * gallery button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InstagramBinding extends ViewDataBinding {

    public final LayoutHeaderBinding headerBinding;
    /**
     * The how-to overlay, hidden until shown.
     */
    public final HowToBinding content;
    @NonNull
    public final Button galleryButton;

    public InstagramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeaderBinding headerBinding, HowToBinding content, Button galleryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Each included binding is registered right after it is stored, so it is rebound along
        // with this one.
        setContainedBinding(this.headerBinding);
        this.content = content;
        setContainedBinding(this.content);
        this.galleryButton = galleryButton;
    }

}
