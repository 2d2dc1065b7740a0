/*
 * Pages through saved files passed in the launching intent, starting at the given position. Each
 * page handles play, share and delete itself. After a delete, the page adapter calls back into
 * onFileDeleted, which drops the entry and closes the screen once no files remain.
 */
package com.garriVan.activity;

import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.FabLayoutBinding;
import app.list.adapter.GalleryPagerAdapter;

import java.io.File;
import java.util.ArrayList;

public class GalleryFullViewActivity extends AppCompatActivity {
    public FabLayoutBinding binding;
    public ArrayList<File> files;
    public GalleryPagerAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_full_view);
        // The list the launching screen serialized under "ImageDataFile"; this same list object is
        // handed to the adapter below.
        files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        adapter = new GalleryPagerAdapter(this, files, this);
        binding.viewPager.setAdapter(adapter);
        // Set after the adapter so the pager has pages to move to.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
        binding.imageView.setOnClickListener(view -> onBackPressed());
        // Each page has its own play, share and delete buttons; the shared buttons are not used here.
        binding.fabOne.setVisibility(View.GONE);
        binding.fabTwo.setVisibility(View.GONE);
        binding.fabThree.setVisibility(View.GONE);
    }

    /**
     * Called by GalleryPagerAdapter after the file at position was deleted.
     */
    public void onFileDeleted(int position) {
        // Remove before notifying so the pager counts one page fewer.
        files.remove(position);
        adapter.notifyDataSetChanged();
        // Once the last file is deleted there is nothing left to show, so the screen closes.
        if (files.isEmpty()) {
            finish();
        }
    }
}
