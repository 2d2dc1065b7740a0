/*
 * Shows the saved media in two tabs, images and videos, under a header that shows a title instead
 * of the logo. Each tab is a fragment in a FragmentTabAdapter whose fragment and title lists are
 * filled in matching order.
 */
package com.garriVan.activity;

import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.TabsBinding;
import app.list.adapter.FragmentTabAdapter;
import app.story.GalleryImagesFragment;
import app.story.GalleryVideosFragment;

public class GalleryActivity extends AppCompatActivity {
    public TabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        binding.headerBinding.logo.setVisibility(View.GONE);
        binding.headerBinding.title.setVisibility(View.VISIBLE);
        binding.headerBinding.title.setText(R.string.gallery);
        binding.headerBinding.backButton.setOnClickListener(view -> onBackPressed());
        // Only the shown tab is resumed, and each tab lists its files in onResume.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // fragments and titles are parallel lists: setupWithViewPager labels tab i with titles[i],
        // so each add pair must stay together.
        adapter.fragments.add(new GalleryImagesFragment());
        adapter.titles.add(getString(R.string.tab_images));
        adapter.fragments.add(new GalleryVideosFragment());
        adapter.titles.add(getString(R.string.tab_videos));
        binding.viewPager.setAdapter(adapter);
        // Runs after setAdapter, so the tab strip is built from the adapter's pages and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
