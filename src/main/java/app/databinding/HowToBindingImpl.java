/*
 * Binds the how-to layout. The public constructor maps the root and four id-named views into a
 * five-slot array. The private one hands them to HowToBinding, clears the root's tag and attaches
 * itself to the root. With no expressions, its binding cycle only sets, tests and clears one dirty
 * flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

public class HowToBindingImpl extends HowToBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Text views take the odd slots (1 and 3) and images the even ones (2 and 4); the casts in
        // the private constructor depend on this layout.
        viewIds.put(R.id.tvHowTo1, 1);
        viewIds.put(R.id.im_howto1, 2);
        viewIds.put(R.id.tvHowTo2, 3);
        viewIds.put(R.id.im_howto2, 4);
    }

    public HowToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private HowToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 become firstIcon and secondIcon. Casting a slot to the wrong widget type
        // here fails with ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
