/*
 * Shows users in a RecyclerView, each row with full name, username, avatar and a favorite icon
 * whose picture depends on whether the user's pk is stored as a favorite. Each bind attaches two
 * handlers that capture this adapter and the row position. Tapping the row reports the user to
 * userListener. Tapping the icon toggles the favorite through the fragment held in listener. The
 * items list is the same object the caller passed in, so changes the caller makes show up after a
 * notify call.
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

import app.databinding.FollowingItemBinding;

import app.downloader.db.DatabaseHelper;
import e.d.callbacks.Listener;
import e.d.callbacks.UserListener;
import e.d.model.feed.User;

import java.util.ArrayList;

public class FavoriteUserAdapter extends RecyclerView.Adapter {

    /**
     * Rows read from this list by index at bind and tap time; getItemCount treats a null list as
     * zero rows.
     */
    public ArrayList<User> items;
    public Context context;
    /**
     * Replaced with a new helper on every bind and used only for that row's favorite check.
     */
    public DatabaseHelper databaseHelper;
    public UserListener userListener;
    public Listener listener;

    public FavoriteUserAdapter(Context context, ArrayList<User> items, UserListener userListener, Listener listener) {
        this.context = context;
        this.items = items;
        this.userListener = userListener;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FollowingItemBinding layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_following_user_list, parent, false);
        return new FavoriteUserHolder(layoutBinding);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavoriteUserHolder userHolder = (FavoriteUserHolder) holder;

        try {
            databaseHelper = new DatabaseHelper(context);
            userHolder.binding.fullName.setText(items.get(position).fullName);
            userHolder.binding.username.setText(items.get(position).username);

            Glide.with(context).load(items.get(position).profilePicUrl).thumbnail(0.2f).into(userHolder.binding.avatar);

            userHolder.binding.favorite.setVisibility(View.VISIBLE);
            if (databaseHelper.isFav(String.valueOf(items.get(position).pk))) {
                /** FAVORITE IS ACTIVE **/
                userHolder.binding.favorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_2));
            } else {
                /** FAVORITE IS NOT ACTIVE **/
                userHolder.binding.favorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_1));
            }
            userHolder.binding.container.setOnClickListener(new FavoriteUserClickListener(this, position));
            // The toggle casts the listener field, not userListener, to the fragment type.
            userHolder.binding.favorite.setOnClickListener(new FavoriteToggleClickListener(this, position));

        } catch (Exception e) {
            // Any failure while binding, such as a bad index or a database error, is only logged,
            // so the row keeps whatever a recycled view showed before.
            e.printStackTrace();
        }
    }

    /**
     * Keeps the inflated data binding so binds reach the row's views without findViewById lookups.
     */
    public class FavoriteUserHolder extends RecyclerView.ViewHolder {
        public FollowingItemBinding binding;

        public FavoriteUserHolder(FollowingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
