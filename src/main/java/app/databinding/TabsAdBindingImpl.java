package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

/**
 * Implementation for the tabbed-ad layout; header sits at index 1.
 */
public class TabsAdBindingImpl extends TabsAdBinding  {

    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public static final ViewDataBinding.c_2 sIncludes;
    public static final  android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: root, header, then RLTab, tabs, viewpager and ad at 2 to 5.
        sIncludes = new ViewDataBinding.c_2(6);
        sIncludes.a(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RLTab, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }
    public TabsAdBindingImpl(d.k.d_2 bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.a(bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private TabsAdBindingImpl(d.k.d_2 bindingComponent, View _root, Object[] bindings) {
        // Local field count 1 accounts for the included header.
        super(bindingComponent, _root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (com.google.android.gms.ads.AdView) bindings[5]
                , (LayoutHeaderBinding) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(d.k.g.a.dataBinding, this);
        e();
    }

    // invalidates this binding and the included header
    @Override
    public void e() {
        synchronized(this) {
            // Value 2 marks this binding dirty; header is invalidated on the next line.
            mDirtyFlags = 2L;
        }
        layoutHeader.e();
        f();
    }
    // pending if this binding or the included header is dirty
    @Override
    public boolean d() {
        synchronized(this) {
            // Pending if own flags are set; otherwise the header is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.d()) {
            return true;
        }
        return false;
    }

    // executes the bindings, including the header's
    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Header bindings execute after own flags are cleared.
        layoutHeader.b();
    }

}
