/*
 * Connects layout resource IDs to the data binding classes the data binding runtime needs. A
 * static table turns each known R.layout value into a case number from 1 to 25. getDataBinder
 * looks that number up, checks the root view's tag against the expected "layout/<name>_0" string
 * and builds the matching binding object. Layouts missing from the table give null.
 * collectDependencies hands the runtime one more mapper, from the baseAdapters library, to
 * consult. The table and the switch must stay in step: a number put in the table with no case
 * falls out of the switch to the null return.
 */
package app.downloader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

import app.databinding.ContentListWithAdBindingImpl;
import app.databinding.TabsAdBindingImpl;
import app.databinding.FabLayoutBindingImpl;
import app.databinding.TabsBindingImpl;
import app.core.databinding.ActivityHelpBindingImpl;
import app.databinding.InstagramBindingImpl;
import app.core.databinding.ActivityLoginBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.WebBindingImpl;
import app.databinding.SwipeWebBindingImpl;
import app.databinding.ProgressListLayoutBindingImpl;
import app.databinding.RecyclerSwipeBindingImpl;
import app.databinding.ProgressListBindingImpl;
import app.databinding.FollowingItemBindingImpl;
import app.databinding.TimelineItemBindingImpl;
import app.databinding.UserItemBindingImpl;
import app.databinding.FileItemBindingImpl;
import app.databinding.NavDrawerBindingImpl;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.HowToBindingImpl;
import app.databinding.EmptyBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * The key is an R.layout ID and the value is the case number used in getDataBinder.
     * SparseIntArray returns 0 for an absent key, which is why the numbering starts at 1: 0 can
     * then only mean "not one of ours". The initial capacity of 25 equals the number of entries
     * put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // Each put pairs one layout with the switch case that builds its binding. To add a layout,
        // append it with the next number (26), raise the capacity and add a case with the same
        // number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_actvity, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_view, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_full_view, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_feed_detail, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_login, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_user_list, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_image, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_file_view, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_loading, 25);
  }

    /**
     * Called with the root view of an inflated layout and that layout's R.layout ID. Each
     * successful call constructs a new binding object.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_gallery gives 4 and leads to TabsBindingImpl. An ID not in
        // the table gives 0 and goes straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only views of layouts in this table are tag-checked, so views passed with any other
        // layout ID never reach the exceptions below.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what confirms which layout file the view came from. Without one the
            // layout can't be confirmed, so this throws a RuntimeException instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so no case falls through into the
            // next.
            switch(localizedLayoutId) {
                case  1:
                    // equals is called on the string literal, so a tag that is not a String, such
                    // as an Integer, just compares unequal and reaches the throw.
                    if ("layout/activity_favorite_actvity_0".equals(tag)) {
                        return new ContentListWithAdBindingImpl(bindingComponent, view);
                    }
                    // The message names the expected layout and the tag actually received, for
                    // example "Received: layout/activity_main_0" when a main-layout view arrives
                    // with this layout's ID.
                    throw new IllegalArgumentException("The tag for activity_favorite_actvity is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity_following_0".equals(tag)) {
                        return new TabsAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_full_view_0".equals(tag)) {
                        // activity_full_view and activity_gallery_full_view (case 5) both get
                        // FabLayoutBindingImpl; only the tag each one must carry differs.
                        return new FabLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_full_view is invalid. Received: " + tag);
                case  4:
                    if ("layout/activity_gallery_0".equals(tag)) {
                        return new TabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
                case  5:
                    if ("layout/activity_gallery_full_view_0".equals(tag)) {
                        return new FabLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery_full_view is invalid. Received: " + tag);
                case  6:
                    if ("layout/activity_help_0".equals(tag)) {
                        // ActivityHelpBindingImpl and ActivityLoginBindingImpl come from
                        // app.core.databinding, while the other binding classes here come from
                        // app.databinding.
                        return new ActivityHelpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                case  7:
                    if ("layout/activity_instagram_0".equals(tag)) {
                        return new InstagramBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_instagram is invalid. Received: " + tag);
                case  8:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case  9:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case  10:
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                case  11:
                    if ("layout/activity_story_feed_detail_0".equals(tag)) {
                        // Case 11 reuses TabsBindingImpl from case 4, but checks it against the
                        // activity_story_feed_detail tag.
                        return new TabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_story_feed_detail is invalid. Received: " + tag);
                case  12:
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new WebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                case  13:
                    if ("layout/activity_webview_login_0".equals(tag)) {
                        return new SwipeWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview_login is invalid. Received: " + tag);
                case  14:
                    if ("layout/fragment_following_0".equals(tag)) {
                        return new ProgressListLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
                case  15:
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new RecyclerSwipeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                case  16:
                    if ("layout/fragment_story_0".equals(tag)) {
                        return new ProgressListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
                case  17:
                    if ("layout/item_following_user_list_0".equals(tag)) {
                        return new FollowingItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_following_user_list is invalid. Received: " + tag);
                case  18:
                    if ("layout/item_timeline_0".equals(tag)) {
                        return new TimelineItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
                case  19:
                    if ("layout/item_timeline_image_0".equals(tag)) {
                        // item_timeline_image and progress_loading (case 25) both produce
                        // EmptyBindingImpl.
                        return new EmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_timeline_image is invalid. Received: " + tag);
                case  20:
                    if ("layout/item_user_list_0".equals(tag)) {
                        return new UserItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
                case  21:
                    if ("layout/items_file_view_0".equals(tag)) {
                        return new FileItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
                case  22:
                    if ("layout/layout_drawer_0".equals(tag)) {
                        return new NavDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
                case  23:
                    if ("layout/layout_header_0".equals(tag)) {
                        return new ProfileHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
                case  24:
                    if ("layout/layout_how_to_0".equals(tag)) {
                        return new HowToBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
                case  25:
                    if ("layout/progress_loading_0".equals(tag)) {
                        return new EmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_loading is invalid. Received: " + tag);
            }
        }
        // Reached when the ID is absent from the table, because get returned 0, or when its number
        // has no case. Null tells the caller this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the extra mapper the runtime should also consult: the baseAdapters
     * DataBinderMapperImpl. The list's capacity of 1 matches that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
