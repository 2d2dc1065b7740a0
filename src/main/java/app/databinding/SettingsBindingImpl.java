/*
 * Builds the settings binding from its RelativeLayout root. mapBindings fills fourteen slots,
 * putting the header binding from an include in slot 1. The private constructor casts thirteen of
 * the slots to their widget types and passes them to SettingsBinding. invalidateAll,
 * hasPendingBindings and executeBindings each handle this object's dirty flag first and then pass
 * on to the header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.garriVan.R;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The include tagged layout_header inside the root at slot 0 becomes the header binding in
        // slot 1.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(
            0
            , new String[] {"layout_header"}
            , new int[] {1}
            , new int[] {R.layout.layout_header});
        viewIds = new SparseIntArray();
        // Slots 2 to 13 follow the order listed, from view_line to adView; slot 13 feeds the
        // @Nullable adView field.
        viewIds.put(R.id.view_line, 2);
        viewIds.put(R.id.LLDownload, 3);
        viewIds.put(R.id.tvDownloadLocation, 4);
        viewIds.put(R.id.imLightDarkMode, 5);
        viewIds.put(R.id.SWmode, 6);
        viewIds.put(R.id.LLLanguageOption, 7);
        viewIds.put(R.id.LLPrivacyPolicy, 8);
        viewIds.put(R.id.LLLogout, 9);
        viewIds.put(R.id.LLRateApp, 10);
        viewIds.put(R.id.LLMoreApp, 11);
        viewIds.put(R.id.LLShareApp, 12);
        viewIds.put(R.id.adView, 13);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, so invalidateAll below sets bit 1, which is 0x2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (Switch) bindings[6]
            , (AdView) bindings[13]
            , (LayoutHeaderBinding) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        // Slot 0 stays in this class as rootLayout instead of being passed to SettingsBinding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated along with this object, so one invalidateAll on the settings
        // binding reaches both.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings after this object's flag is cleared.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
