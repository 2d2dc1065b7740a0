/*
 * Shows one user's profile header and two tabs, a grid of posts and a list of stories. It reads
 * the user's id, names and picture from the extras MainActivity sends. Each tab fragment gets its
 * feed key through withKey under the argument "m".
 */
package com.garriVan.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.TabsBinding;
import app.list.adapter.FragmentTabAdapter;
import app.story.StoryGridFragment;
import app.story.StoryListFragment;

public class StoryFeedDetailActivity extends AppCompatActivity {
    public TabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_story_feed_detail);
        // For example, "123" gives the grid key "123" and the list key "123/story".
        String userId = getIntent().getStringExtra("UserId");
        binding.headerBinding.name.setText(getIntent().getStringExtra("Name"));
        binding.headerBinding.userName.setText(getIntent().getStringExtra("UserName"));
        Glide.with(this).load(getIntent().getStringExtra("ProfileImage")).into(binding.headerBinding.avatar);
        binding.headerBinding.backButton.setOnClickListener(view -> onBackPressed());
        // The page counter is static; a new grid starts from its first page.
        StoryGridFragment.pageIndex = 0;
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The feed key (RequestParams.buildSearchUrl): "<pk>" the posts, "<pk>/story" the stories.
        adapter.fragments.add(withKey(new StoryGridFragment(), userId));
        adapter.titles.add(getString(R.string.tab_posts));
        adapter.fragments.add(withKey(new StoryListFragment(), userId + "/story"));
        adapter.titles.add(getString(R.string.tab_stories));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Stores key under "m" in a fresh arguments Bundle and returns the same fragment, so it can be
     * used inline when adding tabs.
     */
    private static Fragment withKey(Fragment fragment, String key) {
        Bundle arguments = new Bundle();
        arguments.putString("m", key);
        fragment.setArguments(arguments);
        return fragment;
    }
}
