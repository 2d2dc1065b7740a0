/*
 * Shows saved Entry records as user rows with name, username, an avatar loaded from the entry's
 * url, and a favorite icon always drawn as active. The adapter holds the FavoriteActvity itself
 * rather than a callback interface, and both click listeners call that activity directly. A row
 * tap opens the entry and an icon tap reports a favorite click. Items are read by index from the
 * list passed in at construction.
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
import com.garriVan.activity.FavoriteActvity;

import app.databinding.FollowingItemBinding;

import e.d.model.Entry;

import java.util.ArrayList;

public class FollowingAdapter extends RecyclerView.Adapter {

    public ArrayList<Entry> items;
    /**
     * Both click listeners call methods on this field, so it must be non-null before any row is
     * tapped.
     */
    public FavoriteActvity activity;
    public Context context;

    public FollowingAdapter(Context context, ArrayList<Entry> items, FavoriteActvity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FollowingItemBinding layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_following_user_list, parent, false);
        return new FollowingHolder(layoutBinding);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FollowingHolder followingHolder = (FollowingHolder) holder;

        try {

            followingHolder.binding.fullName.setText(items.get(position).fullName);
            followingHolder.binding.username.setText(items.get(position).username);

            Glide.with(context).load(items.get(position).url).thumbnail(0.2f).into(followingHolder.binding.avatar);

            followingHolder.binding.favorite.setVisibility(View.VISIBLE);
            // No favorite lookup happens here; every entry in this list gets the active drawable.
            followingHolder.binding.favorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_2));
            followingHolder.binding.container.setOnClickListener(new FollowingProfileClickListener(this, position));
            followingHolder.binding.favorite.setOnClickListener(new FollowingFavoriteClickListener(this, position));

        } catch (Exception e) {
            // Binding errors are logged and the row keeps its earlier contents.
            e.printStackTrace();
        }
    }

    public class FollowingHolder extends RecyclerView.ViewHolder {
        public FollowingItemBinding binding;

        public FollowingHolder(FollowingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
