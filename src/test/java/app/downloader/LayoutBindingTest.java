/*
 * Checks under Robolectric that every layout in the data-binding mapper's lookup inflates into the
 * binding class paired with it here, and that the binding's view and nested-binding fields are all
 * set. The table pairs each layout id with its expected binding class. Its length must equal the
 * lookup's size, so a row or a mapper entry added on one side only fails the test. Each layout is
 * inflated under the app theme. assertAllBound then walks the binding reflectively and descends
 * into nested bindings. A page layout with no binding is checked separately, by finding its view
 * ids.
 */
package app.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriVan.R;

import app.core.databinding.ActivityHelpBinding;
import app.core.databinding.ActivityLoginBinding;
import app.databinding.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsScreensBindingWithEveryViewBound() throws Exception {
        Object[][] cases = {
            {R.layout.activity_favorite_actvity, ContentListBinding.class},
            {R.layout.activity_following, TabsAdBinding.class},
            {R.layout.activity_full_view, FabLayoutBinding.class},
            {R.layout.activity_gallery, TabsBinding.class},
            {R.layout.activity_gallery_full_view, FabLayoutBinding.class},
            {R.layout.activity_help, ActivityHelpBinding.class},
            {R.layout.activity_instagram, InstagramBinding.class},
            {R.layout.activity_login, ActivityLoginBinding.class},
            {R.layout.activity_main, MainBinding.class},
            {R.layout.activity_settings, SettingsBinding.class},
            {R.layout.activity_story_feed_detail, TabsBinding.class},
            {R.layout.activity_webview, WebBinding.class},
            {R.layout.activity_webview_login, SwipeWebBinding.class},
            {R.layout.fragment_following, ProgressListLayoutBinding.class},
            {R.layout.fragment_history, RecyclerSwipeBinding.class},
            {R.layout.fragment_story, ProgressListBinding.class},
            {R.layout.item_following_user_list, FollowingItemBinding.class},
            {R.layout.item_timeline, TimelineItemBinding.class},
            {R.layout.item_timeline_image, EmptyBinding.class},
            {R.layout.item_user_list, UserItemBinding.class},
            {R.layout.items_file_view, FileItemBinding.class},
            {R.layout.layout_drawer, NavDrawerBinding.class},
            {R.layout.layout_header, LayoutHeaderBinding.class},
            {R.layout.layout_how_to, HowToBinding.class},
            {R.layout.progress_loading, EmptyBinding.class},
        };
        // A row count that differs from the lookup size fails here, before anything is inflated.
        assertEquals(LayoutBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.size(), cases.length);
        // Inflating under R.style.AppTheme lets the theme attributes used by the layouts resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] c : cases) {
            int layout = (Integer) c[0];
            // The entry name, such as "activity_main", is used only as the assertion message, so a
            // failure names the layout.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            // The layout must have a positive entry in the lookup, so a row for a layout the
            // mapper does not know fails here.
            assertTrue(name, LayoutBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.get(layout) > 0);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // isInstance also accepts a subclass of the listed binding class, such as a generated
            // implementation.
            assertTrue(name + " -> " + binding, ((Class<?>) c[1]).isInstance(binding));
            assertAllBound(name, binding);
        }
        // slidingimages_layout has no binding, so it is inflated plainly and its five views are
        // looked up by id.
        View page = inflater.inflate(R.layout.slidingimages_layout, null);
        for (int id : new int[] {R.id.im_fullViewImage, R.id.im_vpPlay, R.id.im_share, R.id.im_delete, R.id.videoView}) {
            assertNotNull(page.findViewById(id));
        }
    }

    /**
     * Starts at the concrete binding class and climbs the superclasses, stopping before
     * ViewDataBinding, so fields declared on both a generated subclass and its base are checked.
     * Only public, final, non-static fields whose type is a View or a ViewDataBinding count. Each
     * must be non-null, and nested bindings are checked recursively with a dotted path such as
     * "activity_main.drawerBinding" in the message.
     */
    private static void assertAllBound(String where, ViewDataBinding binding) throws IllegalAccessException {
        for (Class<?> k = binding.getClass(); k != ViewDataBinding.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                boolean nested = ViewDataBinding.class.isAssignableFrom(f.getType());
                // Static, non-public and non-final fields are skipped, as are fields of any other
                // type.
                if (Modifier.isStatic(m) || !Modifier.isPublic(m) || !Modifier.isFinal(m)
                        || !(nested || View.class.isAssignableFrom(f.getType()))) {
                    continue;
                }
                Object value = f.get(binding);
                assertNotNull(where + "." + f.getName(), value);
                if (nested) {
                    // The nested binding is checked the same way, and its path extends the
                    // message.
                    assertAllBound(where + "." + f.getName(), (ViewDataBinding) value);
                }
            }
        }
    }
}
