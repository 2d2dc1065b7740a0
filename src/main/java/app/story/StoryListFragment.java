/*
 * Shows a single, unpaged three-column grid of feed items for the key given in the arguments, and
 * opens a full-view screen at the tapped item. loadStories always asks the repository's search
 * call for the first page with an empty cursor. On each response, storyCallback replaces the
 * stories list and attaches a new adapter. A pull to refresh repeats the same request. The host is
 * cast to StoryFeedDetailActivity in onAttach and onResume.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriVan.R;
import com.garriVan.activity.FullViewActivity;
import com.garriVan.activity.StoryFeedDetailActivity;

import app.list.adapter.MediaItemAdapter;
import e.d.callbacks.IndexListener;
import app.databinding.ProgressListBinding;
import e.d.model.action.Actions;
import e.d.model.feed.FeedItem;
import app.network.InstagramRepository;
import e.d.util.DownloadHelper;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class StoryListFragment extends Fragment implements IndexListener {


    /**
     * Null until the first response arrives. Each response replaces it with the list returned by
     * data.getItems().
     */
    public  ArrayList<FeedItem> stories;
    public StoryFeedDetailActivity activity;
    public InstagramRepository storyRepository;
    public ProgressListBinding binding ;

    public StoryListFragment(){

    }

    @Override
    public void onResume() {
        super.onResume();
        activity=(StoryFeedDetailActivity) getActivity();

    }

    /**
     * Taken from the "m" argument in onCreate; it stays empty when there are no arguments.
     */
    public String feedKey = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            feedKey = getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_story, viewGroup, false);
        storyRepository = InstagramRepository.getInstance(activity);
        // A GridLayoutManager is a LinearLayoutManager, so this variable can hold the three-column
        // grid.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // No adapter is attached before the first response, so the grid stays blank until one
        // arrives.
        loadStories();

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The pulled spinner is stopped before the request starts; loadStories starts it
            // again when online, and the callbacks stop it when the request finishes.
            binding.swipeRefresh.setRefreshing(false);
            loadStories();
        });

        return binding.getRoot();
    }

    public final void loadStories(){
        try {

            if (new DownloadHelper(activity).isNetworkAvailable()){
                if (storyRepository !=null){
                    // The spinner is started only when a request is actually sent; offline, only
                    // the toast is shown.
                    binding.swipeRefresh.setRefreshing(true);
                    // The empty cursor means every call fetches the first page only.
                    storyRepository.loadSearch(storyCallback,feedKey,"");
                }

            }else DownloadHelper.showToast(activity,  activity.getResources().getString(R.string.no_internet_connection));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public DisposableObserver<Actions> storyCallback = new DisposableObserver<Actions>() {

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
        public void onNext(Actions data) {
            binding.swipeRefresh.setRefreshing(false);
            try {
                // A null data throws here and is only logged.
                stories = data.getItems();
                // An empty result shows the empty view. The new adapter is still attached, so
                // previously shown items disappear.
                binding.emptyView.setVisibility(stories.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerView.setAdapter(new MediaItemAdapter(activity, stories, StoryListFragment.this));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    };



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity=(StoryFeedDetailActivity) context;
    }

    /**
     * The tapped index goes out as Position along with the full list. stories cannot be null here,
     * because no adapter and so no item exists before the first response.
     */
    @Override
    public void onIndexSelected(int index) {
        final Intent intent = new Intent(activity, FullViewActivity.class);
        intent.putExtra("Code",""+stories.get(index).code);
        intent.putExtra("Story","1");
        intent.putExtra("StoryList",stories);
        intent.putExtra("Position",index);
        activity.startActivity(intent);
    }
}
