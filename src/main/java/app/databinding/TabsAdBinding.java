/*
 * Abstract holder for a tabbed screen with a TabLayout, a ViewPager, an ad view and an included
 * header binding. A subclass constructor supplies the views, and setContainedBinding ties the
 * header to this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsAdBinding extends ViewDataBinding {

    public final com.google.android.gms.ads.AdView adView;
    public final LayoutHeaderBinding layoutHeader;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsAdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout RLTab, com.google.android.gms.ads.AdView adView, LayoutHeaderBinding layoutHeader, TabLayout tabs, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.layoutHeader = layoutHeader;
        // link the included header back to this binding
        setContainedBinding(this.layoutHeader);
        // The tabs and viewpager parameters are stored as tabLayout and viewPager.
        this.tabLayout = tabs;
        this.viewPager = viewpager;
    }
}
