/*
 * Shows TrayItem records as compact rows with only the wrapped user's full name and avatar, using
 * the item_user_list layout. A tap goes through UserClickListener to the ItemListener, which
 * receives the whole tray item rather than just its user.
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

import app.databinding.UserItemBinding;

import e.d.callbacks.ItemListener;
import e.d.model.feed.TrayItem;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter {

    public ArrayList<TrayItem> items;
    public Context context;
    public ItemListener listener;

    public UserListAdapter(Context context, ArrayList<TrayItem> items, ItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        UserItemBinding layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_user_list, parent, false);
        return new UserHolder(layoutBinding);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserHolder userHolder = (UserHolder) holder;

        // There is no try here, unlike the other adapters, so a TrayItem with a null user makes
        // the bind throw.
        userHolder.binding.fullName.setText(items.get(position).user.fullName);
        // The 0.2 thumbnail multiplier shows a reduced avatar first.
        Glide.with(context).load(items.get(position).user.profilePicUrl).thumbnail(0.2f).into(userHolder.binding.avatar);

        // The handler captures the bind position, not the item, so the tray is read from items at
        // tap time.
        userHolder.binding.container.setOnClickListener(new UserClickListener(this, position));
    }

    public class UserHolder extends RecyclerView.ViewHolder {
        public UserItemBinding binding;

        public UserHolder(UserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
