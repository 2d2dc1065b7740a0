/*
 * Shows a paged vertical list of users and opens a detail screen when one is tapped. onCreateView
 * builds one adapter over the users list and sends the first request through loadFollowing.
 * FollowingScrollListener asks for the next page when the end of the list is reached and hasMore
 * is true. followingCallback appends each page, advances pageIndex and stores the next cursor. A
 * pull to refresh resets pageIndex, hasMore and cursor, so the next response replaces the list;
 * the scroll listener reads and writes these public paging fields directly.
 */
package app.story;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriVan.R;
import com.garriVan.activity.FollowingActivity;
import com.garriVan.activity.StoryFeedDetailActivity;

import app.list.adapter.FavoriteUserAdapter;
import e.d.callbacks.Listener;
import e.d.callbacks.UserListener;
import app.downloader.db.DatabaseHelper;
import app.databinding.ProgressListLayoutBinding;
import e.d.model.feed.User;
import e.d.model.followers.FollowersResponse;
import app.network.InstagramRepository;
import e.d.util.DownloadHelper;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class StoryFollowingFragment extends Fragment implements UserListener, Listener {

    /**
     * Static, so its value is shared by every instance of this fragment. A value of 0 means the
     * next response is treated as the first page.
     */
    public static int pageIndex = 0 ;
    public DatabaseHelper databaseHelper;
    /**
     * Empty for the first page. Afterwards it holds the next-page id from the last response that
     * reported more results.
     */
    public String cursor = "";
    /**
     * Gates the scroll listener. It becomes true only after a response reports more results, and
     * the listener clears it as soon as it starts a request.
     */
    public boolean hasMore = false;
    /**
     * visibleCount, totalCount and firstVisibleItem are written by FollowingScrollListener on each
     * downward scroll.
     */
    public int visibleCount;
    public int totalCount ;
    public int firstVisibleItem ;

    public InstagramRepository storyRepository;

    /**
     * Created once in onCreateView and shared with the adapter; each page is added to this same
     * list in place.
     */
    public ArrayList<User> users;
    public FavoriteUserAdapter adapter;
    public FollowingActivity activity;
    public ProgressListLayoutBinding binding ;

    public StoryFollowingFragment(){

    }
    @Override
    public void onResume() {
        // super.onResume() runs before the cast; getActivity() must return a FollowingActivity or
        // the cast throws.
        super.onResume();
        activity=(FollowingActivity) getActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayoutManager layoutManager;
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_following, viewGroup, false);
        storyRepository = InstagramRepository.getInstance(activity);
        databaseHelper = new DatabaseHelper(activity);
        users = new ArrayList<>();
        layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The fragment is passed twice, once for each listener interface it implements.
        adapter=new FavoriteUserAdapter(activity,users,this,this);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setRefreshing(true);
        loadFollowing();

        // Resetting the paging state before the load makes the response clear the old users
        // instead of appending to them.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 0;
            hasMore = false;
            cursor = "";
            loadFollowing();
        });

        // Added after the first load has started. It cannot trigger a page until a response sets
        // hasMore.
        binding.recyclerView.addOnScrollListener(new FollowingScrollListener(this,layoutManager));

        return binding.getRoot();
    }


    public final void loadFollowing(){
        try {

            if (new DownloadHelper(activity).isNetworkAvailable()){
                if (storyRepository !=null){
                    // The cursor is empty on the first request and holds the stored next-page id
                    // on later ones.
                    storyRepository.loadFeed(followingCallback,cursor);
                }

            }else {
                // No request is sent offline, so no callback will stop the spinner; it is stopped
                // here instead.
                binding.swipeRefresh.setRefreshing(false);
                DownloadHelper.showToast(activity,  activity.getResources().getString(R.string.no_internet_connection));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public DisposableObserver<FollowersResponse> followingCallback = new DisposableObserver<FollowersResponse>() {

        @Override
        public void onError(Throwable e) {

            binding.swipeRefresh.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            e.printStackTrace();

        }

        @Override
        public void onComplete() {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onNext(FollowersResponse data) {
            binding.swipeRefresh.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            try {
                if (data != null) {
                    // Example: on a fresh load pageIndex is 0, so users is cleared, a page of 20
                    // is added, pageIndex becomes 1 and the cursor is saved if bigList is true. A
                    // second page of 20 then appends, giving 40.
                    if (data.getUsers().size() > 0){
                        binding.emptyView.setVisibility(View.GONE);
                        if (pageIndex == 0){
                            users.clear();
                        }

                        users.addAll(data.getUsers());
                        pageIndex = pageIndex+1;
                        // When bigList is false the cursor keeps its old value, but hasMore stays
                        // false and blocks further scroll loads.
                        hasMore = data.bigList;
                        if (hasMore) {
                            cursor = ""+data.nextMaxId;
                        }

                    }else {
                        // An empty page ends paging. The empty view appears only when there was no
                        // earlier page, so a list already shown stays visible.
                        hasMore = false;
                        if (pageIndex == 0){
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Runs even when data is null, so the list redraws after every response.
                adapter.notifyDataSetChanged();

            }catch (Exception e){
                e.printStackTrace();
            }
        }


    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity=(FollowingActivity) context;
    }



    /**
     * Every extra is built by string concatenation, so each is a String and a null field arrives
     * as "null".
     */
    @Override
    public void onUserSelected(int index, User item) {
        final Intent intent = new Intent(activity, StoryFeedDetailActivity.class);
        intent.putExtra("UserId",""+item.pk);
        intent.putExtra("Name",""+item.fullName);
        intent.putExtra("UserName",""+item.username);
        intent.putExtra("ProfileImage",""+item.profilePicUrl);
        startActivity(intent);
    }

}
