/*
 * Screen for the Instagram download entry point. It keeps a reference to itself in activity, then
 * wires the header's back and info buttons and the gallery button to listener objects constructed
 * with this activity. The info button is hidden by default in the header and is made visible here.
 */
package com.garriVan.activity;

import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.InstagramBinding;
import app.downloader.listener.InstagramBackClickListener;
import app.downloader.listener.InstagramGalleryClickListener;
import app.downloader.listener.InstagramOverlayClickListener;

public class InstagramActivity extends AppCompatActivity {
    public InstagramActivity activity;
    public InstagramBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instagram);
        activity = this;
        binding.headerBinding.backButton.setOnClickListener(new InstagramBackClickListener(this));
        binding.galleryButton.setOnClickListener(new InstagramGalleryClickListener(this));
        // The shared header hides this button unless a screen turns it on.
        binding.headerBinding.infoButton.setVisibility(View.VISIBLE);
        binding.headerBinding.infoButton.setOnClickListener(new InstagramOverlayClickListener(this));
    }

    /**
     * Only named as InstagramItemHolder's argument type; notices are not loaded.
     */
    public static class NoticeLoader {
    }
}
