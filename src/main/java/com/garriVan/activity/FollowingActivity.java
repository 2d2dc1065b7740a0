/*
 * Sets up a two-tab screen: a header titled Following with a back button, and a pager whose
 * adapter gets two fragments and their titles, which the tab layout then reads.
 */
package com.garriVan.activity;

import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.TabsAdBinding;
import app.list.adapter.FragmentTabAdapter;
import app.story.FollowingListFragment;
import app.story.StoryFollowingFragment;

public class FollowingActivity extends AppCompatActivity {
    public TabsAdBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following);
        binding.layoutHeader.logo.setVisibility(View.GONE);
        binding.layoutHeader.title.setVisibility(View.VISIBLE);
        binding.layoutHeader.title.setText(R.string.following);
        binding.layoutHeader.backButton.setOnClickListener(view -> onBackPressed());
        // The page counter is static; a new list starts from its first page.
        StoryFollowingFragment.pageIndex = 0;
        // With this behavior only the visible fragment is moved to the resumed state; the others
        // stop at started.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // fragments and titles are parallel lists, so each fragment must be added together with
        // its title at the same index.
        adapter.fragments.add(new StoryFollowingFragment());
        adapter.titles.add(getString(R.string.following));
        adapter.fragments.add(new FollowingListFragment());
        adapter.titles.add(getString(R.string.tab_stories));
        binding.viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
