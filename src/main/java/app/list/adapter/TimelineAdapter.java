/*
 * Shows liked media as timeline cards with the poster's name and avatar, a like count, the media's
 * display image and a video icon. A row tap calls the Tag listener's onMediaSelected with the
 * position and the LikedMedia read from items at tap time.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garriVan.R;

import app.databinding.TimelineItemBinding;

import e.d.callbacks.Tag;
import e.d.model.likes.LikedMedia;

import java.util.ArrayList;

public class TimelineAdapter extends RecyclerView.Adapter {

    public ArrayList<LikedMedia> items;
    public Context context;
    public Tag listener;

    public TimelineAdapter(Context context, ArrayList<LikedMedia> items, Tag listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TimelineItemBinding layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_timeline, parent, false);
        return new TimelineHolder(layoutBinding);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TimelineHolder timelineHolder = (TimelineHolder) holder;

        try {
            // Media type 1 hides the video icon; any other value shows it, so an unknown type is
            // treated as video.
            if (items.get(position).mediaType == 1) {
                timelineHolder.binding.videoIcon.setVisibility(View.GONE);
            } else {
                timelineHolder.binding.videoIcon.setVisibility(View.VISIBLE);
            }

            timelineHolder.binding.fullName.setText(items.get(position).user.fullName);
            // The count is joined to the localized R.string.likes text with a space; a likeCount
            // of 12 gives "12" plus a space plus that text.
            timelineHolder.binding.likeCount.setText(items.get(position).likeCount + " " + context.getResources().getString(R.string.likes));

            // thumbnail(0.2f) first shows a copy at a fifth of the target size while the full
            // avatar loads.
            Glide.with(context).load(items.get(position).user.profilePicUrl).thumbnail(0.2f).into(timelineHolder.binding.avatar);

            Glide.with(context).load(items.get(position).displayUrl).into(timelineHolder.binding.image);
            // Set last inside the try, so it is skipped when any earlier step throws.
            timelineHolder.binding.container.setOnClickListener(v -> listener.onMediaSelected(position, items.get(position)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class TimelineHolder extends RecyclerView.ViewHolder {
        public TimelineItemBinding binding;

        public TimelineHolder(TimelineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
