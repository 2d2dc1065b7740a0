/*
 * Abstract holder for a tabbed screen: a TabLayout, a ViewPager, an optional AdView and a nested
 * header binding, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final LayoutHeaderBinding headerBinding;
    @Nullable
    public final AdView adView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * tabTabs is stored as tabLayout and viewpagerMain as viewPager, and the header becomes a
     * contained binding of this one.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout tabLayout_RL_Layout, AdView adView, LayoutHeaderBinding headerBinding, TabLayout tabTabs, ViewPager viewpagerMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.tabLayout = tabTabs;
        this.viewPager = viewpagerMain;
    }

}
