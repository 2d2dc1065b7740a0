/*
 * Loads the next page of a StoryFollowingFragment when a downward scroll reaches the end of its
 * list. It stores the scroll figures in the fragment's public fields and triggers the load through
 * them.
 */
package app.story;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FollowingScrollListener extends RecyclerView.OnScrollListener {

    public final StoryFollowingFragment fragment ;

    public final LinearLayoutManager layoutManager;

    public FollowingScrollListener(StoryFollowingFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Only downward scrolls are checked; upward scrolls and layout passes report dy of zero or
        // less.
        if (dy > 0){

            fragment.visibleCount  = layoutManager.getChildCount();
            fragment.totalCount = layoutManager.getItemCount();
            fragment.firstVisibleItem = layoutManager .findFirstVisibleItemPosition();

            if (fragment.hasMore) {
                // The last item is on screen when the visible count plus the first visible
                // position reaches the total. For example, 8 visible from position 42 of 50 gives
                // 50 >= 50.
                if ( (fragment.visibleCount + fragment.firstVisibleItem) >= fragment.totalCount) {
                    // hasMore is cleared before the request so that later scroll events cannot
                    // start a second load. The next response sets it again.
                    fragment.hasMore = false;
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    fragment.loadFollowing();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }



}
