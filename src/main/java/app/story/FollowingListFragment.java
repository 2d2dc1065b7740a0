/*
 * Shows a vertical list of users from one repository request and opens a detail screen when a user
 * is tapped. onCreateView builds the list, starts the refresh spinner and calls loadFollowing.
 * When a network is available, loadFollowing asks the repository for a Tray through
 * followingCallback. The callback stops the spinner and attaches a new adapter built from a
 * non-empty tray, and a pull to refresh repeats the same request. The host is cast to
 * FollowingActivity in onAttach and again in onResume, so any other host throws
 * ClassCastException.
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

import app.list.adapter.FollowingListAdapter;
import e.d.callbacks.UserListener;
import app.databinding.ProgressListLayoutBinding;
import e.d.model.feed.Tray;
import e.d.model.feed.User;
import app.network.InstagramRepository;
import e.d.util.DownloadHelper;

import io.reactivex.observers.DisposableObserver;

public class FollowingListFragment extends Fragment implements UserListener {


    /**
     * Replaced by a new instance on each non-empty response rather than updated in place.
     */
    public FollowingListAdapter adapter;

    /**
     * Set in onAttach, which runs before onCreateView, so it is already available when the
     * repository and layout manager are built from it.
     */
    public FollowingActivity activity;
    public InstagramRepository storyRepository;
    public ProgressListLayoutBinding binding ;

    public FollowingListFragment(){

    }
    @Override
    public void onResume() {
        super.onResume();
        activity=(FollowingActivity) getActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_following, viewGroup, false);
        // The repository comes from getInstance; while it is null, loadFollowing sends no request.
        storyRepository = InstagramRepository.getInstance(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The spinner is turned on before the first load. Only the callbacks or the offline branch
        // of loadFollowing turn it off.
        binding.swipeRefresh.setRefreshing(true);
        loadFollowing();

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is left to the callbacks to stop, or to loadFollowing when offline.
            loadFollowing();


        });

        return binding.getRoot();
    }


    /**
     * Sends one request for the whole list, with no cursor or paging. Any exception thrown while
     * checking the network or sending the request is caught and only printed.
     */
    public final void loadFollowing(){
        try {

            if (new DownloadHelper(activity).isNetworkAvailable()){
                if (storyRepository !=null){
                    storyRepository.loadExplore(followingCallback);
                }

            }else {
                // Offline, no request is sent and no callback will run, so the spinner has to be
                // stopped here.
                binding.swipeRefresh.setRefreshing(false);
                DownloadHelper.showToast(activity,  activity.getResources().getString(R.string.no_internet_connection));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * One observer instance is created with the fragment and passed to every loadFollowing call.
     */
    public DisposableObserver<Tray> followingCallback = new DisposableObserver<Tray>() {

        @Override
        public void onError(Throwable e) {

            binding.swipeRefresh.setRefreshing(false);
            e.printStackTrace();

        }

        @Override
        public void onComplete() {

            binding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onNext(Tray data) {
            // The spinner is stopped as soon as data arrives rather than waiting for onComplete.
            binding.swipeRefresh.setRefreshing(false);

            try {

                // With an empty tray the empty view is shown, and any adapter already attached is
                // left as it is.
                if (data.tray.size() > 0){
                    binding.emptyView.setVisibility(View.GONE);
                    // The fragment is passed as the UserListener, so taps in the list reach
                    // onUserSelected.
                    adapter=new FollowingListAdapter(activity, data.tray,FollowingListFragment.this);
                    binding.recyclerView.setAdapter(adapter);

                }else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }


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
     * Each value is concatenated onto an empty string, so every extra is a String and a null field
     * arrives as the text "null". startActivity is called on the fragment, so the fragment must
     * still be attached when a tap arrives.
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
