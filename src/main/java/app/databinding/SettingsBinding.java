/*
 * Abstract holder for the settings screen: option rows as LinearLayouts, a mode Switch, a download
 * location TextView, an optional AdView and a nested header binding. The constructor keeps the
 * rows under shorter field names and registers the header as a contained binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class SettingsBinding extends ViewDataBinding {

    public final LayoutHeaderBinding headerBinding;
    @Nullable
    public final AdView adView;
    @NonNull
    public final Switch darkModeSwitch;
    @NonNull
    public final LinearLayout languageRow;
    @NonNull
    public final LinearLayout logoutRow;
    @NonNull
    public final LinearLayout moreAppRow;
    @NonNull
    public final LinearLayout privacyRow;
    @NonNull
    public final LinearLayout rateRow;
    @NonNull
    public final LinearLayout shareRow;
    @NonNull
    public final TextView downloadLocationText;

    /**
     * Parameter names differ from field names: languageLayout goes to languageRow, rateappLayout
     * to rateRow, shareappLayout to shareRow and downloadLocationTextView to downloadLocationText.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout downloadLayout, LinearLayout languageLayout, LinearLayout logoutLayout, LinearLayout moreappLayout, LinearLayout privacyLayout, LinearLayout rateappLayout, LinearLayout shareappLayout, Switch darkModeSwitch, AdView adView, LayoutHeaderBinding headerBinding, ImageView lightDarkModeIcon, TextView downloadLocationTextView, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageRow = languageLayout;
        this.logoutRow = logoutLayout;
        this.moreAppRow = moreappLayout;
        this.privacyRow = privacyLayout;
        this.rateRow = rateappLayout;
        this.shareRow = shareappLayout;
        this.darkModeSwitch = darkModeSwitch;
        this.adView = adView;
        this.headerBinding = headerBinding;
        // Makes this binding the parent of the header, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.headerBinding);
        this.downloadLocationText = downloadLocationTextView;
    }

}
