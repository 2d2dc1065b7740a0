/*
 * Binds the navigation drawer layout: a ScrollView root holding a profile block, nine rows that
 * each pair a LinearLayout with a TextView, and a mode ImageView and Switch. The public
 * constructor resolves 29 slots from the root. The private one casts 28 of them into the
 * superclass constructor and keeps the root in scrollRoot. No expressions are bound, so the
 * binding cycle only handles one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavDrawerBindingImpl extends NavDrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The ids map to slots 1 to 28. Each row's LinearLayout comes just before its TextView,
        // for example LLHome at 7 and tvHome at 8.
        viewIds.put(R.id.RL_TopHeader, 1);
        viewIds.put(R.id.imDrawerProfile, 2);
        viewIds.put(R.id.linearLayout, 3);
        viewIds.put(R.id.tvDrawerFullName, 4);
        viewIds.put(R.id.tvDrawerUserName, 5);
        viewIds.put(R.id.drawerTopView, 6);
        viewIds.put(R.id.LLHome, 7);
        viewIds.put(R.id.tvHome, 8);
        viewIds.put(R.id.LLFollowing, 9);
        viewIds.put(R.id.tvFollowing, 10);
        viewIds.put(R.id.LLGallery, 11);
        viewIds.put(R.id.tvYourGallery, 12);
        viewIds.put(R.id.LLFavorite, 13);
        viewIds.put(R.id.tvFavorite, 14);
        viewIds.put(R.id.LLDownloadFrom, 15);
        viewIds.put(R.id.tvDownloadFrom, 16);
        viewIds.put(R.id.imLightDarkMode, 17);
        viewIds.put(R.id.tvNightMode, 18);
        viewIds.put(R.id.SWmodeDrawer, 19);
        viewIds.put(R.id.tvOtherOption, 20);
        viewIds.put(R.id.LLSettings, 21);
        viewIds.put(R.id.tvSetting, 22);
        viewIds.put(R.id.LLHelp, 23);
        viewIds.put(R.id.tvHelp, 24);
        viewIds.put(R.id.LLLogoutDrawer, 25);
        viewIds.put(R.id.tvLogout, 26);
        viewIds.put(R.id.LLVersionInfo, 27);
        viewIds.put(R.id.tvVersionInfo, 28);
    }
    // views
    @NonNull
    public final ScrollView scrollRoot;

    public NavDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest id slot, 28, which leaves slot 0 for the ScrollView
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIds));
    }
    private NavDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 15
        // (LLDownloadFrom) comes first and slot 12 (tvYourGallery) last, so adding a view means
        // updating both this list and viewIds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[27]
            , (RelativeLayout) bindings[1]
            , (Switch) bindings[19]
            , (View) bindings[6]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[17]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            );
        // Slot 0 is not passed to the superclass; this class keeps the root in its own field.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);

        setRootTag(root);
        // This call runs after every field is set, so the first rebind it requests sees a fully
        // built binding. It also replaces the all-ones initial flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because there are no expressions and so
            // no views to update.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
