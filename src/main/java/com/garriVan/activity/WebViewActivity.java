/*
 * Loads the address from the "Url" extra in an in-app WebView. The pull-to-refresh spinner follows
 * the page's load progress, and a pull reloads the page.
 */
package com.garriVan.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebBinding;

/**
 * Shows the page whose address comes in the "Url" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.headerBinding.logo.setVisibility(View.GONE);
        binding.headerBinding.backButton.setOnClickListener(view -> onBackPressed());
        // Links open in this view rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner stays on while progress is below 100 and turns off once the page
                // finishes loading.
                binding.swipeRefreshLayout.setRefreshing(newProgress < 100);
            }
        });
        // A pull reloads the current page, whose progress then drives the spinner again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.webView.reload());
        binding.webView.loadUrl(getIntent().getStringExtra("Url"));
    }
}
