/*
 * Pages through files full screen, loading each one into an image view and adding play, share and
 * delete buttons. For a file ending in .mp4, the play button hands it to an outside viewer through
 * a FileProvider content URI. Share chooses the video or image helper by the same suffix test. A
 * successful delete is reported to the owning activity by position. Because getItemPosition
 * returns POSITION_NONE, a changed list is redrawn from scratch after notifyDataSetChanged.
 */
package app.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.garriVan.R;
import com.garriVan.activity.GalleryFullViewActivity;

import e.d.util.DownloadHelper;

import java.io.File;
import java.util.ArrayList;

public class GalleryPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<File> files;

    public LayoutInflater inflater;
    public GalleryFullViewActivity activity;

    public GalleryPagerAdapter(Context context, ArrayList<File> files, GalleryFullViewActivity activity) {
        this.context = context;
        this.files = files;
        this.activity = activity;
        // Built once from the construction context and reused for every page.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so matching is a plain view
        // comparison.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.slidingimages_layout, container, false);

        ImageView fullViewImage = itemView.findViewById(R.id.im_fullViewImage);
        ImageView playButton = itemView.findViewById(R.id.im_vpPlay);
        ImageView shareButton = itemView.findViewById(R.id.im_share);
        ImageView deleteButton = itemView.findViewById(R.id.im_delete);

        Glide.with(context).load(files.get(position).getPath()).into(fullViewImage);
        container.addView(itemView, 0);

        if (files.get(position).getName().substring(files.get(position).getName().lastIndexOf(".")).equals(".mp4")) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }

        playButton.setOnClickListener((View v) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Passes the file as a readable content URI with a generic video type for any player app.
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", files.get(position)), "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is removed from disk first. The activity is told only when delete
                // returns true, so a failed delete leaves the page unchanged.
                if (files.get(position).delete()) {
                    activity.onFileDeleted(position);
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same exact .mp4 suffix test as the play button decides between the video and
                // image share helpers.
                if (files.get(position).getName().substring(files.get(position).getName().lastIndexOf(".")).equals(".mp4")) {
                    DownloadHelper.shareVideo(context, files.get(position).getPath());
                } else {
                    DownloadHelper.shareImage(context, files.get(position).getPath());
                }
            }
        });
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
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, and restoreState ignores what it receives, so pages are always rebuilt
        // from files.
        return null;
    }

}
