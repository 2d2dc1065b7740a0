/*
 * Asks MainActivity to load the next feed page once the user scrolls down to the end of the list.
 * The counts it measures are written back into the activity's fields.
 */
package app.downloader.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriVan.activity.MainActivity;

public class MainScrollListener extends RecyclerView.OnScrollListener {


    public final LinearLayoutManager layoutManager;
    public final MainActivity activity;

    public MainScrollListener(MainActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls count. Upward scrolls and calls with no vertical movement have dy
        // of 0 or less and skip the check.
        if (dy > 0) {
            activity.visibleCount = layoutManager.getChildCount();
            activity.totalCount = layoutManager.getItemCount();
            activity.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            if (activity.hasMorePages) {
                // Example: 5 visible children starting at position 15 in a list of 20 items gives
                // 15 + 5 >= 20, so the next page is requested.
                if (activity.visibleCount + activity.firstVisibleItem >= activity.totalCount) {
                    // Clearing hasMorePages first stops later scroll events from requesting the
                    // same page again until something sets it back to true.
                    activity.hasMorePages = false;
                    activity.binding.loadingBar.setVisibility(View.VISIBLE);
                    MainActivity.loadFeed(activity);
                }
            }

        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

}
