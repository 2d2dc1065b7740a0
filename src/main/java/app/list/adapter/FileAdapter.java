/*
 * Lists local files as thumbnails and marks files whose name ends in .mp4 with a play icon. Each
 * row's tap goes through FileSelectClickListener to the IndexListener with only the row position.
 * The receiver must therefore map that index back to a file.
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

import java.io.File;
import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter {

    public ArrayList<File> files;
    public Context context;
    public IndexListener listener;
    /**
     * Created from the first parent seen and reused for every later row.
     */
    public LayoutInflater inflater;

    public FileAdapter(Context context, ArrayList<File> files, IndexListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        FileItemBinding layoutBinding = DataBindingUtil.inflate(inflater, R.layout.items_file_view, parent, false);
        return new FileHolder(layoutBinding);
    }

    @Override
    public int getItemCount() {
        return (files == null) ? 0 : files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileHolder fileHolder = (FileHolder) holder;
        File file = files.get(position);

        try {
            /** PLAY ICON IS ACTIVATED ON VIDEO FILE */
            if (file.getName().substring(file.getName().lastIndexOf(".")).equals(".mp4")) {
                fileHolder.binding.playIcon.setVisibility(View.VISIBLE);
            } else {
                fileHolder.binding.playIcon.setVisibility(View.GONE);
            }

            // Glide is given the local file path directly; the same call serves image and .mp4
            // files.
            Glide.with(context).load(file.getPath()).into(fileHolder.binding.thumbnail);

        } catch (Exception ignored) {
        }

        // Wired outside the try, so rows whose name check or image load fails still react to taps.
        fileHolder.binding.container.setOnClickListener(new FileSelectClickListener(this, position));
    }

    public class FileHolder extends RecyclerView.ViewHolder {
        public FileItemBinding binding;

        public FileHolder(FileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
