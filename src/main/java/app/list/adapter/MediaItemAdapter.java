/*
 * Shows FeedItem media as thumbnails from each item's displayUrl, with a play icon on items of
 * media type 2. It reuses the file-item row layout. A row tap goes through FileClickListener to
 * the IndexListener with only the position.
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

import app.databinding.FileItemBinding;

import e.d.callbacks.IndexListener;
import e.d.model.feed.FeedItem;

import java.util.ArrayList;

public class MediaItemAdapter extends RecyclerView.Adapter {

    public ArrayList<FeedItem> items;
    public Context context;
    public IndexListener listener;
    /**
     * Created lazily from the first parent and kept for later rows.
     */
    public LayoutInflater inflater;

    public MediaItemAdapter(Context context, ArrayList<FeedItem> items, IndexListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        FileItemBinding layoutBinding = DataBindingUtil.inflate(inflater, R.layout.items_file_view, parent, false);
        return new MediaHolder(layoutBinding);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaHolder mediaHolder = (MediaHolder) holder;
        FeedItem feedItem = items.get(position);
        try {

            // Only media type 2 gets the icon. Every other value hides it, which also clears an
            // icon left on a recycled row.
            if (feedItem.getMediaType() == 2) {
                mediaHolder.binding.playIcon.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.binding.playIcon.setVisibility(View.GONE);
            }

            // Both steps share one try, so a failure in getMediaType skips the thumbnail too, and
            // the exception is dropped without logging.
            Glide.with(context).load(feedItem.displayUrl).into(mediaHolder.binding.thumbnail);

        } catch (Exception ignored) {
        }

        // Outside the try, so the click is wired even when the thumbnail fails.
        mediaHolder.binding.container.setOnClickListener(new FileClickListener(this, position));
    }

    public class MediaHolder extends RecyclerView.ViewHolder {
        public FileItemBinding binding;

        public MediaHolder(final FileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
