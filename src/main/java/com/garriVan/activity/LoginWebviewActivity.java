/*
 * Signs the user in through a web page and turns the resulting session into stored preferences.
 * loadLoginPage clears cache and cookies, then loads the login URL into a WebView whose client
 * inspects cookies after each page finishes. Once sessionid, csrftoken and ds_user_id are all
 * present, they and the full cookie string are saved, and attemptLogin asks the repository for the
 * user. loginCallback stores that user's name and picture, then opens MainActivity. The state
 * shared between steps is the PrefsManager preferences, from which attemptLogin reads user_id
 * back.
 */
package com.garriVan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriVan.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.reactivex.observers.DisposableObserver;

import app.network.InstagramRepository;
import app.databinding.SwipeWebBinding;
import e.d.util.PrefsManager;
import e.d.util.DownloadHelper;
import e.d.model.action.Actions;
import e.d.model.feed.User;

public class LoginWebviewActivity extends AppCompatActivity {
    public LoginWebviewActivity activity;
    public SwipeWebBinding binding;
    public String cookies;
    public InstagramRepository loginService;
    /**
     * Receives the result of loadSearch. An exception while saving the profile is caught and only
     * logged, so it does not end the observer. onError hides the progress dialog and leaves the
     * user on the web page.
     */
    public DisposableObserver<Actions> loginCallback = new DisposableObserver<Actions>() {
        public void onNext(Actions actions) {
            try {
                // The signed-in user, shown in MainActivity's drawer header.
                User user = actions.getData();
                PrefsManager.getInstance(activity).preferences.edit().putString("full_name", user.fullName).putString("username", user.username).putString("profile_pic_url", user.profilePicUrl).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onError(Throwable throwable) {
            DownloadHelper.dismissProgress();
            throwable.printStackTrace();
        }

        public void onComplete() {
            DownloadHelper.dismissProgress();
            Intent intent = new Intent(activity, MainActivity.class);
            // new task, clearing the back stack
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The WebView is destroyed before leaving, so nothing may call loadLoginPage on this
            // activity afterwards.
            binding.webView.destroy();
            startActivity(intent);
        }
    };

    public void loadLoginPage() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A swipe refresh also runs this method, so clearing the cache and all cookies here
        // discards any partly completed session and restarts sign-in from scratch.
        binding.webView.clearCache(true);
        binding.webView.setWebViewClient(new LoginWebViewClient());
        CookieSyncManager.createInstance(activity);
        CookieManager.getInstance().removeAllCookie();
        binding.webView.loadUrl("https://www.instagram.com/accounts/login/");
        // Progress below 100 keeps the swipe spinner showing, so the spinner serves as the
        // page-load indicator for both the first load and refreshes.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(true);
                }
            }
        });
    }

    /**
     * Sends the request only when a network is available and loginService is set; a null
     * loginService returns silently with no message. The user_id saved by onPageFinished is passed
     * to loadSearch, with an empty string if it is absent.
     */
    public final void attemptLogin() {
        try {
            if (new DownloadHelper(activity).isNetworkAvailable()) {
                if (loginService != null) {
                    DownloadHelper.showProgress(activity);
                    loginService.loadSearch(this.loginCallback, PrefsManager.getInstance(activity).preferences.getString("user_id", ""), "");
                    return;
                }
                return;
            }
            DownloadHelper.showToast(activity, getResources().getString(R.string.no_internet_connection));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_login);
        activity = this;
        // Must be set before loadLoginPage, because a finished login page calls attemptLogin,
        // which skips the request while loginService is null.
        this.loginService = InstagramRepository.getInstance(activity);
        loadLoginPage();
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLoginPage();
            }
        });
    }

    public class LoginWebViewClient extends WebViewClient {
        public LoginWebViewClient() {
        }

        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * This older String overload loads every link inside the same WebView and returns true, so
         * no external browser opens; the request-based overload above keeps the default behaviour.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Runs after every page load, not only the login form, so the cookie check repeats on each
         * navigation. Values are saved and attemptLogin is called only when all three cookies are
         * found.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Full cookie string for this URL; it is saved as "Cookies" only when the three checks
            // below pass.
            cookies = CookieManager.getInstance().getCookie(url);
            try {
                String sessionId = getCookie(url, "sessionid");
                String csrfToken = getCookie(url, "csrftoken");
                String userId = getCookie(url, "ds_user_id");
                if (userId != null && csrfToken != null && sessionId != null) {
                    PrefsManager.getInstance(activity).preferences.edit().putString("Cookies", cookies).apply();
                    PrefsManager.getInstance(activity).preferences.edit().putString("csrf", csrfToken).apply();
                    PrefsManager.getInstance(activity).preferences.edit().putString("session_id", sessionId).apply();
                    PrefsManager.getInstance(activity).preferences.edit().putString("user_id", userId).apply();
                    // Written before the network request, so IsInstaLogin is set to true even if
                    // the profile request then fails.
                    PrefsManager.getInstance(activity).putBoolean("IsInstaLogin", true);
                    attemptLogin();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Finds the first cookie whose text contains cookieName and returns the part after the first
     * '='. For "a=1; csrftoken=xyz" with "csrftoken" it returns "xyz". The match is a substring
     * test, so a name contained in another cookie's text can match that cookie first; values keep
     * no surrounding space trimming beyond the split.
     */
    public String getCookie(String siteName, String cookieName) {
        // CookieManager returns all cookies for the URL as one "name=value; name2=value2" string,
        // or null when there are none.
        String siteCookies = CookieManager.getInstance().getCookie(siteName);
        if (!(siteCookies == null || siteCookies.isEmpty())) {
            for (String cookie : siteCookies.split(";")) {
                if (cookie.contains(cookieName)) {
                    return cookie.split("=")[1];
                }
            }
        }
        return null;
    }
}
