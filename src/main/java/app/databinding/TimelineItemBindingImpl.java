/*
 * Builds a timeline row's binding: mapBindings fills a six-slot array with the root and the five
 * views named in viewIds, and the constructor passes them to the base class in its parameter
 * order. No fields are observed, so executeBindings only clears dirtyFlags, which invalidateAll
 * sets.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TimelineItemBindingImpl extends TimelineItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot numbers differ from the base constructor's order: media is slot 3, the video icon 4
        // and the like count 5.
        viewIds.put(R.id.imTimelineAvatar, 1);
        viewIds.put(R.id.tvTimelineName, 2);
        viewIds.put(R.id.imTimelineMedia, 3);
        viewIds.put(R.id.imVideoIcon, 4);
        viewIds.put(R.id.tvLikeCount, 5);
    }

    public TimelineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    /**
     * The fifth view argument passes slot 5 as likeCount and the sixth passes slot 4 as videoIcon.
     */
    private TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the clickable container.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            );
        // container is the root, so this clears the root tag used by mapBindings before setRootTag
        // links the root to this binding.
        this.container.setTag(null);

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
