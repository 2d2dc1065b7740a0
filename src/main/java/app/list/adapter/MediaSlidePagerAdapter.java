/*
 * Builds each page from the sliding image layout. The preview image is loaded through Glide with
 * full disk caching. The play button, when shown, reveals the page's VideoView and streams the
 * entry's video with a MediaController attached. The video view hides itself again when playback
 * completes. No page state is saved or restored, and destroyItem simply removes the view that
 * instantiateItem returned.
 */
package app.list.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garriVan.R;

import e.d.model.Settings;

import java.util.ArrayList;

/**
 * Pager over Settings entries: imageUrl is shown, videoUrl is played, and isVideo shows the play
 * button.
 */
public class MediaSlidePagerAdapter extends PagerAdapter {

    public ArrayList<Settings> items;
    public LayoutInflater inflater;
    public Context context;

    public MediaSlidePagerAdapter(ArrayList<Settings> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Fetched again on every page build and stored in the field, overwriting the previous
        // inflater.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the root's layout params are not resolved against the
        // container; the view is attached later with addView.
        View itemView = inflater.inflate(R.layout.slidingimages_layout, null);

        ImageView fullViewImage = itemView.findViewById(R.id.im_fullViewImage);
        ImageView playButton = itemView.findViewById(R.id.im_vpPlay);
        VideoView videoView = itemView.findViewById(R.id.videoView);

        if (items.get(position).isVideo) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }

        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so paging back to this image reuses them.
        Glide.with(context)
                .load(items.get(position).imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fullViewImage);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Made visible before setup. If anything in the try throws, the exception is
                // logged and the view stays visible without playback.
                videoView.setVisibility(View.VISIBLE);

                try {
                    MediaController mediaController = new MediaController(context);
                    mediaController.setAnchorView(videoView);
                    Uri video = Uri.parse(items.get(position).videoUrl);
                    videoView.setMediaController(mediaController);
                    videoView.setVideoURI(video);
                    videoView.start();

                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {

                        }
                    });

                    // Hiding the view on completion returns the page to its still image; another
                    // tap on play repeats the whole setup.
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            videoView.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
