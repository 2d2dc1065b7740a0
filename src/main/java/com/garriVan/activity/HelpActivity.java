/*
 * Shows the help screen. It inflates the layout through data binding, switches the shared toolbar
 * from the logo to a help title, and makes the toolbar's back button act like the system back key.
 */
package com.garriVan.activity;

import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.core.databinding.ActivityHelpBinding;

public class HelpActivity extends AppCompatActivity {
    public HelpActivity activity;
    public ActivityHelpBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the layout and returns the binding in one call, so every toolbar
        // access below depends on this line running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        activity = this;
        // The toolbar shows the title text in place of the logo.
        binding.toolbar.logo.setVisibility(View.GONE);
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(activity.getResources().getString(R.string.help_title));
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HelpActivity.this.onBackPressed();
            }
        });
    }
}
