/*
 * Starts loading the next page of a StoryGridFragment once a downward scroll brings its last grid
 * item into view. It stores the scroll figures in the fragment's public fields.
 */
package app.story;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StoryGridScrollListener extends RecyclerView.OnScrollListener {

    public final StoryGridFragment fragment ;

    public final GridLayoutManager layoutManager;

    public StoryGridScrollListener(StoryGridFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (dy > 0){

            // Counts are in items, not rows. With three columns, 12 visible items starting at
            // position 36 of 48 give 48 >= 48 and trigger a load.
            fragment.visibleCount  = layoutManager.getChildCount();
            fragment.totalCount = layoutManager.getItemCount();
            fragment.firstVisibleItem = layoutManager .findFirstVisibleItemPosition();

            if (fragment.hasMore) {
                if ( (fragment.visibleCount + fragment.firstVisibleItem) >= fragment.totalCount) {
                    // Clearing hasMore first stops repeated scroll events from requesting the same
                    // page twice. The next response sets it again.
                    fragment.hasMore = false;
                    // The progress bar stays visible until the callback hides it.
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    fragment.loadStories();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }



}
