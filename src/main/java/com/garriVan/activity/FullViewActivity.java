/*
 * Shows one or more posts or story items as swipeable pages, with buttons to save or share the
 * page on screen. Pages come either from a serialized story list in the launching intent or from a
 * single post fetched by its code. Both paths go through add, which keeps media and names
 * index-aligned, so page i's media and its file name share position i. download and share read the
 * pager's current position from both lists.
 */
package com.garriVan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.FabLayoutBinding;
import app.list.adapter.MediaSlidePagerAdapter;
import app.network.InstagramRepository;
import e.d.model.Settings;
import e.d.model.feed.FeedItem;
import e.d.model.likes.LikedMedia;
import e.d.model.likes.LikesResponse;
import e.d.util.DownloadHelper;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class FullViewActivity extends AppCompatActivity {
    public FabLayoutBinding binding;
    /**
     * Page data, one Settings per pager page; the adapter is built on this list, so additions
     * appear after notifyDataSetChanged.
     */
    public ArrayList<Settings> media = new ArrayList<>();
    /**
     * The file name each page of media is saved under.
     */
    public ArrayList<String> names = new ArrayList<>();
    public MediaSlidePagerAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        adapter = new MediaSlidePagerAdapter(media, this);
        binding.viewPager.setAdapter(adapter);
        binding.imageView.setOnClickListener(view -> onBackPressed());
        binding.fabOne.setOnClickListener(view -> download());
        binding.fabTwo.setOnClickListener(view -> share());
        // A video page has its own play button.
        binding.fabThree.setVisibility(View.GONE);
        // Any Story value other than "1", including a missing extra, takes the single-post path,
        // which reads the Code extra.
        if ("1".equals(getIntent().getStringExtra("Story"))) {
            for (FeedItem item : (ArrayList<FeedItem>) getIntent().getSerializableExtra("StoryList")) {
                add(item.code, item.mediaType, item.displayUrl, item.videoUrl);
            }
            // Notify before picking the start page so the pager already knows how many pages
            // exist.
            adapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
        } else if (new DownloadHelper(this).isNetworkAvailable()) {
            // The post arrives later through postCallback; until then both lists stay empty.
            InstagramRepository.getInstance(this).loadPostDetail(postCallback, getIntent().getStringExtra("Code"));
        } else {
            DownloadHelper.showToast(this, getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Appends one page; mediaType 2 becomes a video page and any other value an image page. For
     * example, add("abc", 2, img, vid) makes names end with "abc" and media end with a video entry
     * holding both URLs.
     */
    public void add(String name, int mediaType, String imageUrl, String videoUrl) {
        names.add(name);
        media.add(new Settings(mediaType == 2, imageUrl, videoUrl));
    }

    /**
     * Created with the instance, so it already exists when onCreate hands it to the repository.
     */
    public DisposableObserver<LikesResponse> postCallback = new DisposableObserver<LikesResponse>() {
        @Override
        public void onNext(LikesResponse data) {
            // Only the first returned item becomes a page.
            LikedMedia post = data.items.get(0);
            add(post.code, post.mediaType, post.displayUrl, post.videoUrl);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            // On failure no page is added, so download and share keep returning early.
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Saves the shown media into DownloadHelper.downloadDir.
     */
    public void download() {
        // Nothing can be saved until a page exists, for example while the post is still loading or
        // when there was no connection.
        if (media.isEmpty()) {
            return;
        }
        int position = binding.viewPager.getCurrentItem();
        Settings shown = media.get(position);
        // A video page saves its videoUrl as name.mp4 and an image page saves its imageUrl as
        // name.jpg, with name taken from the same index in names.
        DownloadHelper.download(this, shown.isVideo ? shown.videoUrl : shown.imageUrl, names.get(position), shown.isVideo);
    }

    /**
     * Shares the shown media's address.
     */
    public void share() {
        if (media.isEmpty()) {
            return;
        }
        // Shares the URL as text, not a file: the video URL for a video page, otherwise the image
        // URL.
        Settings shown = media.get(binding.viewPager.getCurrentItem());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shown.isVideo ? shown.videoUrl : shown.imageUrl);
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Only named as FullViewItemHolder's argument type; notices are not loaded.
     */
    public static class NoticeLoader {
    }
}
