/*
 * Shows the favorites kept in the local database as a list: onCreate sets up the header, the list
 * and pull-to-refresh, and loadFavorites reads the database into the favorites list and redraws.
 * onFavoriteClicked removes the entry by its pk and reloads; onEntrySelected opens
 * StoryFeedDetailActivity with the entry's pk, names and url as string extras.
 */
package com.garriVan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ContentListBinding;
import app.downloader.db.DatabaseHelper;
import app.downloader.listener.FavoriteBackClickListener;
import app.list.adapter.FollowingAdapter;
import e.d.model.Entry;

import java.util.ArrayList;

public class FavoriteActvity extends AppCompatActivity {
    public ContentListBinding binding;
    public DatabaseHelper databaseHelper;
    public ArrayList<Entry> favorites = new ArrayList<>();
    public FollowingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_actvity);
        // Hides the header's profile block and shows a plain title in its place.
        binding.layoutHeader.logo.setVisibility(View.GONE);
        binding.layoutHeader.title.setVisibility(View.VISIBLE);
        binding.layoutHeader.title.setText(R.string.favorites);
        binding.layoutHeader.backButton.setOnClickListener(new FavoriteBackClickListener(this));
        databaseHelper = new DatabaseHelper(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowingAdapter(this, favorites, this);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadFavorites();
            // Loading runs synchronously, so the spinner can be stopped right after the list is
            // refilled.
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        loadFavorites();
    }

    public void loadFavorites() {
        // Refills the same list object in place rather than assigning a new one; the adapter was
        // constructed with this list.
        favorites.clear();
        favorites.addAll(databaseHelper.getFavList());
        binding.emptyText.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void onFavoriteClicked(Entry entry) {
        databaseHelper.removeFav(String.valueOf(entry.pk));
        loadFavorites();
    }

    public void onEntrySelected(Entry entry) {
        Intent intent = new Intent(this, StoryFeedDetailActivity.class);
        // Concatenation with "" turns each value into text; a null field arrives as the text null.
        intent.putExtra("UserId", "" + entry.pk);
        intent.putExtra("Name", "" + entry.fullName);
        intent.putExtra("UserName", "" + entry.username);
        intent.putExtra("ProfileImage", "" + entry.url);
        startActivity(intent);
    }
}
