/*
 * Lists TrayItem records by the user each one wraps, showing full name, username and avatar in the
 * shared following row layout. It leaves that layout's favorite icon untouched. A row tap goes
 * through UserItemClickListener, which hands the nested user and the position to the UserListener.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garriVan.R;

import app.databinding.FollowingItemBinding;

import e.d.callbacks.UserListener;
import e.d.model.feed.TrayItem;

import java.util.ArrayList;

public class FollowingListAdapter extends RecyclerView.Adapter {

    public ArrayList<TrayItem> items;
    public Context context;
    public UserListener listener;

    public FollowingListAdapter(Context context, ArrayList<TrayItem> items, UserListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FollowingItemBinding layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_following_user_list, parent, false);
        return new FollowingUserHolder(layoutBinding);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FollowingUserHolder userHolder = (FollowingUserHolder) holder;

        try {

            // Every field read goes through the nested user. A TrayItem whose user is null throws
            // here, and the catch leaves the row unbound.
            userHolder.binding.fullName.setText(items.get(position).user.fullName);
            userHolder.binding.username.setText(items.get(position).user.username);

            Glide.with(context).load(items.get(position).user.profilePicUrl).thumbnail(0.2f).into(userHolder.binding.avatar);

            // Only the position is captured; the user is read again from items when the tap
            // happens.
            userHolder.binding.container.setOnClickListener(new UserItemClickListener(this, position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the row's binding for direct access to its views.
     */
    public class FollowingUserHolder extends RecyclerView.ViewHolder {
        public FollowingItemBinding binding;

        public FollowingUserHolder(FollowingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
