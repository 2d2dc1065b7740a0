/*
 * On swipe-to-refresh, resets MainActivity's paging state: the static currentPage goes to 0,
 * hasMorePages to false and endCursor to empty. Only then is loadHomeFeed called.
 */
package app.downloader.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriVan.activity.MainActivity;

public class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    public final MainActivity activity;

    public MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // currentPage is static, so this reset is seen by every MainActivity instance.
        MainActivity.currentPage = 0;
        activity.hasMorePages = false;
        activity.endCursor = "";
        activity.loadHomeFeed();
    }
}
