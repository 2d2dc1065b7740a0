/*
 * Entry screen with two paths: the login button opens LoginWebviewActivity, and the continue
 * button leads to InstagramActivity once storage read and write permissions are held. On Android M
 * and later, continue calls ensurePermissions with request code 101. That either starts
 * InstagramActivity at once or asks the system, and onRequestPermissionsResult starts it later
 * when the first result is granted. Below M the activity starts directly.
 */
package com.garriVan.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.core.databinding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends AppCompatActivity {
    public LoginActivity activity;
    public ActivityLoginBinding binding;
    /**
     * ensurePermissions checks these in this order, and only the still-missing ones are requested,
     * so the first grant result refers to whichever missing entry comes first.
     */
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Static pass-through to ensurePermissions; the continue button ignores the boolean it
     * returns.
     */
    public static boolean checkPermissions(LoginActivity loginActivity, int reqCode) {
        return loginActivity.ensurePermissions(reqCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        activity = this;
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this.activity, LoginWebviewActivity.class));
            }
        });
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Runtime permission requests exist only from API 23, so older versions skip
                // straight to InstagramActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LoginActivity.checkPermissions(LoginActivity.this, 101);
                    return;
                }
                Intent intent = new Intent(LoginActivity.this.activity, InstagramActivity.class);
                LoginActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and a denial leaves the user on this screen with no
        // message.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(activity, InstagramActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // finishAffinity also closes the activities below this one in the same task, so back
        // leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }

    /**
     * Returns true when nothing is missing, and with code 101 that case also launches
     * InstagramActivity here, so the caller must not start it again. Otherwise it asks for the
     * missing permissions and returns false, and the answer arrives later in
     * onRequestPermissionsResult with the same code.
     */
    public final boolean ensurePermissions(int reqCode) {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : this.permissions) {
            // A result other than granted marks the permission as still needed.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }
        if (permissionsNeeded.isEmpty()) {
            if (reqCode == 101) {
                startActivity(new Intent(activity, InstagramActivity.class));
            }
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), reqCode);
        return false;
    }
}
