/*
 * Base binding for the login screen that keeps its two buttons as public final fields, set once in
 * the constructor from views the subclass found.
 */
package app.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;
    @NonNull
    public final Button loginButton;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button continueButton, Button loginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.loginButton = loginButton;
    }

}
