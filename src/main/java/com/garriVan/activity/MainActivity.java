/*
 * Home screen: a drawer filled from the signed-in user's stored profile, a horizontal stories tray
 * and a vertical, paged timeline. loadHomeFeed fires the tray and timeline requests together.
 * Their callbacks fill the lists and update currentPage, hasMorePages and endCursor, which the
 * scroll and refresh listeners receive along with this activity. Tapping a tray entry opens that
 * user's feed, and tapping a post opens it in FullViewActivity.
 */
package com.garriVan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.garriVan.R;

import app.databinding.MainBinding;
import app.databinding.NavDrawerBinding;
import app.downloader.listener.MainRefreshListener;
import app.downloader.listener.MainScrollListener;
import app.downloader.listener.MenuCloseClickListener;
import app.downloader.listener.OpenFavoriteClickListener;
import app.downloader.listener.OpenFollowingClickListener;
import app.downloader.listener.OpenGalleryClickListener;
import app.downloader.listener.OpenHelpClickListener;
import app.downloader.listener.OpenInstagramClickListener;
import app.downloader.listener.OpenSettingsClickListener;
import app.downloader.listener.PreferenceToggleListener;
import app.downloader.listener.ResetMenuClickListener;
import app.downloader.listener.ShareClickListener;
import app.list.adapter.TimelineAdapter;
import app.list.adapter.UserListAdapter;
import app.network.InstagramRepository;
import e.d.callbacks.ItemListener;
import e.d.callbacks.Tag;
import e.d.model.feed.Tray;
import e.d.model.feed.TrayItem;
import e.d.model.feed.User;
import e.d.model.likes.LikedMedia;
import e.d.model.likes.LikesResponse;
import e.d.util.DownloadHelper;
import e.d.util.PrefsManager;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ItemListener, Tag {
    /**
     * Timeline pages loaded so far; 0 makes the next page replace the list.
     */
    public static int currentPage = 0;
    /**
     * Copied from the last page's moreAvailable flag.
     */
    public boolean hasMorePages = false;
    /**
     * Cursor for the next timeline request; empty means the first page.
     */
    public String endCursor = "";
    public int visibleCount;
    public int totalCount;
    public int firstVisibleItem;

    public MainActivity activity;
    public MainBinding binding;
    public PrefsManager prefsManager;
    public InstagramRepository feedRepository;
    public ArrayList<TrayItem> trays = new ArrayList<>();
    public ArrayList<LikedMedia> timeline = new ArrayList<>();
    public UserListAdapter trayAdapter;
    public TimelineAdapter timelineAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = this;
        prefsManager = PrefsManager.getInstance(this);
        feedRepository = InstagramRepository.getInstance(this);
        binding.headerBinding.logo.setVisibility(View.GONE);
        binding.headerBinding.title.setVisibility(View.VISIBLE);
        binding.headerBinding.title.setText(R.string.app_name);
        binding.headerBinding.backButton.setImageResource(R.drawable.ic_menu);
        binding.headerBinding.backButton.setOnClickListener(new ResetMenuClickListener(this));

        // The user LoginWebviewActivity saved at sign-in.
        NavDrawerBinding drawer = binding.drawerBinding;
        drawer.fullName.setText(prefsManager.preferences.getString("full_name", ""));
        drawer.userName.setText(prefsManager.preferences.getString("username", ""));
        Glide.with(this).load(prefsManager.preferences.getString("profile_pic_url", "")).into(drawer.avatar);
        drawer.homeRow.setOnClickListener(new MenuCloseClickListener(this));
        drawer.followingRow.setOnClickListener(new OpenFollowingClickListener(this));
        drawer.galleryRow.setOnClickListener(new OpenGalleryClickListener(this));
        drawer.favoriteRow.setOnClickListener(new OpenFavoriteClickListener(this));
        drawer.downloadFromRow.setOnClickListener(new OpenInstagramClickListener(this));
        drawer.settingsRow.setOnClickListener(new OpenSettingsClickListener(this));
        drawer.helpRow.setOnClickListener(new OpenHelpClickListener(this));
        drawer.versionRow.setOnClickListener(new ShareClickListener(this));
        drawer.logoutRow.setOnClickListener(view -> SettingsActivity.logout(this));
        // The state is set before the listener, so only the user's change restarts the screen.
        drawer.nightModeSwitch.setChecked("yes".equals(prefsManager.preferences.getString("no", "no")));
        drawer.nightModeSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(this));

        binding.userList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This activity is passed as the ItemListener, so tray taps reach onTraySelected.
        trayAdapter = new UserListAdapter(this, trays, this);
        binding.userList.setAdapter(trayAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.timelineList.setLayoutManager(layoutManager);
        // Passed as the Tag listener, so post taps reach onMediaSelected.
        timelineAdapter = new TimelineAdapter(this, timeline, this);
        binding.timelineList.setAdapter(timelineAdapter);
        binding.timelineList.addOnScrollListener(new MainScrollListener(this, layoutManager));
        binding.swipeRefreshLayout.setOnRefreshListener(new MainRefreshListener(this));
        // currentPage is static, so it is reset here; otherwise a count left by an earlier
        // instance would make the first page append instead of replace.
        currentPage = 0;
        loadHomeFeed();
    }

    /**
     * The stories tray and the timeline from the page endCursor names.
     */
    public void loadHomeFeed() {
        if (new DownloadHelper(activity).isNetworkAvailable()) {
            // The spinner is cleared only by timelineCallback's onComplete or onError; the tray
            // request does not touch it.
            binding.swipeRefreshLayout.setRefreshing(true);
            // Tray and timeline requests run independently, and either may finish first.
            feedRepository.loadExplore(trayCallback);
            loadFeed(this);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            DownloadHelper.showToast(activity, getResources().getString(R.string.no_internet_connection));
        }
    }

    public static void loadFeed(MainActivity activity) {
        // The cursor goes into the query as is: endCursor "" gives "?max_id=", and after a page
        // whose nextMaxId was "abc" it gives "?max_id=abc".
        activity.feedRepository.loadPostDetail(activity.timelineCallback, "?max_id=" + activity.endCursor);
    }

    public DisposableObserver<Tray> trayCallback = new DisposableObserver<Tray>() {
        @Override
        public void onNext(Tray data) {
            // Each tray response replaces the whole tray.
            trays.clear();
            trays.addAll(data.tray);
            trayAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    };

    public DisposableObserver<LikesResponse> timelineCallback = new DisposableObserver<LikesResponse>() {
        @Override
        public void onNext(LikesResponse data) {
            // Worked example: after onCreate, currentPage is 0, so the first page clears the list
            // and sets currentPage to 1; the next page appends and sets it to 2.
            if (currentPage == 0) {
                timeline.clear();
            }
            timeline.addAll(data.items);
            currentPage = currentPage + 1;
            hasMorePages = data.moreAvailable;
            // On the last page endCursor keeps its previous value.
            if (hasMorePages) {
                endCursor = "" + data.nextMaxId;
            }
            timelineAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            // Both finishing paths stop the refresh spinner and hide the loading bar, so neither
            // stays visible after a failure.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingBar.setVisibility(View.GONE);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingBar.setVisibility(View.GONE);
        }
    };

    @Override
    public void onTraySelected(int index, TrayItem item) {
        User user = item.user;
        Intent intent = new Intent(activity, StoryFeedDetailActivity.class);
        // Each value is turned into a String because StoryFeedDetailActivity reads them all with
        // getStringExtra.
        intent.putExtra("UserId", "" + user.pk);
        intent.putExtra("Name", "" + user.fullName);
        intent.putExtra("UserName", "" + user.username);
        intent.putExtra("ProfileImage", "" + user.profilePicUrl);
        startActivity(intent);
    }

    @Override
    public void onMediaSelected(int index, LikedMedia item) {
        Intent intent = new Intent(activity, FullViewActivity.class);
        intent.putExtra("Code", "" + item.code);
        // Story "0" makes FullViewActivity fetch this one post by its Code.
        intent.putExtra("Story", "0");
        intent.putExtra("Position", 0);
        startActivity(intent);
    }

    /**
     * Only named as MainItemHolder's argument type; notices are not loaded.
     */
    public static class NoticeLoader {
    }
}
