/*
 * Shows a paged three-column grid of feed items for a key given in the arguments and opens a
 * full-view screen when an item is tapped. onCreateView creates one adapter over the stories list
 * and starts loadStories, which sends feedKey and the current cursor to the repository's search
 * call. storyCallback appends each page, advances pageIndex and saves the next cursor when
 * moreAvailable is set. StoryGridScrollListener starts the next page once the last item is on
 * screen. A pull to refresh resets the paging fields, so the next response replaces the grid.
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

public class StoryGridFragment extends Fragment implements IndexListener {

    /**
     * Static, so it is shared by every instance of this fragment. A value of 0 marks the next
     * response as the first page, which clears stories.
     */
    public static int pageIndex = 0 ;
    /**
     * Empty for the first request. Afterwards it holds the nextMaxId of the last response that had
     * more results.
     */
    public String cursor = "";
    /**
     * Starts false, so no further page is requested until a response with more_available set
     * arrives.
     */
    public boolean hasMore = false;


    /**
     * These three fields are set by StoryGridScrollListener on each downward scroll and read back
     * by it.
     */
    public int visibleCount;
    public int totalCount ;
    public int firstVisibleItem ;


    public  ArrayList<FeedItem> stories;
    public MediaItemAdapter adapter;
    public StoryFeedDetailActivity activity;
    public InstagramRepository storyRepository;
    public ProgressListBinding binding ;

    public StoryGridFragment(){

    }

    @Override
    public void onResume() {
        // super.onResume() runs before the activity cast; getActivity() must return a
        // StoryFeedDetailActivity or the cast throws.
        super.onResume();
        activity=(StoryFeedDetailActivity) getActivity();

    }

    /**
     * Read from the "m" argument in onCreate. It stays empty when there are no arguments, and
     * Bundle.getString sets it to null when the key is absent.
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
        GridLayoutManager layoutManager;
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_story, viewGroup, false);
        storyRepository = InstagramRepository.getInstance(activity);
        stories = new ArrayList<>();
        // Three items per row; the scroll listener works in item positions, not rows.
        layoutManager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        adapter=new MediaItemAdapter(activity,stories,this);
        binding.recyclerView.setAdapter(adapter);
        // The spinner is started before the first load. The callback stops it, or loadStories does
        // when offline.
        binding.swipeRefresh.setRefreshing(true);
        loadStories();

        // Resetting pageIndex to 0 makes the next onNext clear the current grid. Setting hasMore
        // to false keeps the scroll listener from requesting a page in the meantime.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 0;
            hasMore = false;
            cursor = "";
            loadStories();
        });



        binding.recyclerView.addOnScrollListener(new StoryGridScrollListener(this,layoutManager));

        return binding.getRoot();
    }



    public final void loadStories(){
        try {

            // Without a network the refresh spinner is stopped and a toast is shown.
            if (new DownloadHelper(activity).isNetworkAvailable()){
                if (storyRepository !=null){
                    // The cursor selects the page: empty on the first call, and the saved
                    // next-page id on later ones.
                    storyRepository.loadSearch(storyCallback,feedKey,cursor);
                }

            }else {
                binding.swipeRefresh.setRefreshing(false);
                DownloadHelper.showToast(activity,  activity.getResources().getString(R.string.no_internet_connection));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public DisposableObserver<Actions> storyCallback = new DisposableObserver<Actions>() {

        @Override
        public void onError(Throwable e) {

            binding.swipeRefresh.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            // An error on the first page shows the empty view. On later pages the items already
            // loaded stay shown.
            if (pageIndex == 0 ){
                binding.emptyView.setVisibility(View.VISIBLE);
            }

            e.printStackTrace();

        }

        @Override
        public void onComplete() {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onNext(Actions data) {
            binding.swipeRefresh.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);

            try {
                if (data != null) {
                    if (data.getItems().size() > 0){
                        binding.emptyView.setVisibility(View.GONE);
                        // Only the first page replaces old items; later pages append to them.
                        if (pageIndex == 0){
                            stories.clear();
                        }
                        stories.addAll(data.getItems());
                        pageIndex = pageIndex+1;
                        // Example: a first page of 18 items with moreAvailable true leaves 18
                        // stories, sets pageIndex to 1 and sets the cursor to nextMaxId. The next
                        // page of 18 then appends, giving 36.
                        hasMore = data.moreAvailable;
                        if (hasMore) {
                            cursor = ""+data.nextMaxId;
                        }
                    }else {
                        // An empty page stops further scroll loads without clearing the items
                        // already shown.
                        hasMore = false;
                        if (pageIndex == 0){
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Called after every onNext, including one with a null response.
                adapter.notifyDataSetChanged();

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
     * The whole stories list goes into the intent as a Serializable extra, together with the
     * tapped item's code as a String.
     */
    @Override
    public void onIndexSelected(int index) {
        final Intent intent = new Intent(activity, FullViewActivity.class);
        intent.putExtra("Code",""+stories.get(index).code);
        intent.putExtra("Story","0");
        intent.putExtra("StoryList",stories);
        intent.putExtra("Position",0);
        activity.startActivity(intent);
    }
}
