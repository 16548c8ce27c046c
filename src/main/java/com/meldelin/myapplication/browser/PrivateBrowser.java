/*
 * Runs a private-browsing screen around a WebView. Text from the address field goes through
 * setData, which turns it into a search query or an https address, records it in baseUrl and loads
 * it. The page callbacks then keep baseUrl and the field in step with the page actually shown.
 * Cookies, saved passwords and form data are turned off, and clearHistory wipes cache and history
 * on exit, stop and destroy. Pull-to-refresh is enabled only while the page is scrolled to the
 * top.
 */
package com.meldelin.myapplication.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.meldelin.myapplication.HomeActivity;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.ads.Admob;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.pro.ProConfig;

public class PrivateBrowser extends AppCompatActivity {

    public ImageView homes, servers, premiums, infos, incognitos;
    public SwipeToRefresh pullfresh;
    public EditText urlsEdt;
    public WebView webView;
    public ProgressBar webViewLoader;
    public LinearLayout errorLayout;
    public TextView errorMsg;
    public Button errorReloadBtn;
    /**
     * Set to false on the first error-reload tap and never set back in this class, so the error
     * button reloads only once per activity instance.
     */
    public boolean isReload = true;
    /**
     * Address that loadWebView opens; overwritten by setData and by every page start and finish,
     * so it tracks redirects and followed links.
     */
    public String baseUrl = "https://duckduckgo.com/";

    /**
     * Confirming clears the WebView's cache and history before finish(); "No" only closes the
     * dialog.
     */
    private void exitBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PrivateBrowser.this);
        builder.setTitle("Private Browser");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Are your sure want to exit from Private Browser");
        builder.setPositiveButton("Exit", (dialogInterface, i) -> {
            clearHistory();
            dialogInterface.dismiss();
            finish();
        });
        builder.setNegativeButton("No", (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void loadWebView() {
        webView.loadUrl(baseUrl);
    }

    private void setData(String url) {
        // input that does not look like an address is sent as a search query
        if (!(url.contains("www.") || url.contains(".net") || url.contains(".") || url.contains("http://") || url.contains(".com") || url.contains("https://"))) {
            url = "https://duckduckgo.com/?q=" + Uri.encode(url);
        } else if (!URLUtil.isNetworkUrl(url)) {
            // an address typed without a scheme is opened over https
            url = "https://" + url;
        }
        baseUrl = url;
        urlsEdt.setText(url);
        // Hides any error view so that a new load is not covered by a previous failure.
        webView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadWebView();
    }

    /**
     * The swipe spinner is stopped at once, and the progress bar shows the reload instead.
     */
    private void refreshWebView() {
        webView.reload();
        webViewLoader.setVisibility(View.VISIBLE);
        pullfresh.setRefreshing(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        pullfresh.setOnRefreshListener(() -> refreshWebView());
        // Enables swiping only when scrollY is 0, so a downward drag mid-page scrolls the page
        // rather than refreshing it.
        webView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (webView.getScrollY() == 0) {
                pullfresh.setEnabled(true);
            } else {
                pullfresh.setEnabled(false);
            }
        });
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setVerticalScrollBarEnabled(false);

        // CookieManager is a process-wide singleton, so this disables cookies for every WebView in
        // the app, not just this one.
        CookieManager.getInstance().setAcceptCookie(false);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);

        // Checked first because WebSettingsCompat.setForceDark throws on WebView builds that lack
        // the feature.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Resets the bar here as well, in case progress callbacks never reported 100 for
                // this page.
                webViewLoader.setProgress(0);
                webViewLoader.setVisibility(View.GONE);
                baseUrl = url;
                urlsEdt.setText(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webViewLoader.setVisibility(View.VISIBLE);
                baseUrl = url;
                urlsEdt.setText(url);

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Progress runs from 0 to 100; at 100 the bar is reset to 0 and hidden, ready for the
            // next load.
            public void onProgressChanged(WebView view, int progress) {
                webViewLoader.setProgress(progress);
                if (progress == 100) {
                    webViewLoader.setProgress(0);
                    webViewLoader.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * An interstitial can be shown only once, so the shared reference is cleared after dismissal
     * or failure. A new ad is requested only on dismissal; if no ad was ready, loading starts now
     * so a later visit can show one.
     */
    private void showInter() {
        if (Admob.mInterstitialAd != null) {
            Admob.mInterstitialAd.show(PrivateBrowser.this);
            Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Admob.mInterstitialAd = null;
                    Admob.loadInter(getApplicationContext());
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Admob.mInterstitialAd = null;
                }

            });
        } else {
            Admob.loadInter(getApplicationContext());
        }
    }

    public void clearHistory() {
        // Passing true also deletes cached files on disk, not just memory.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearMatches();
        webView.clearSslPreferences();
    }

    @Override
    public void onBackPressed() {
        // Moves back through the page history first; the exit dialog appears only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            exitBox();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_browser);

        urlsEdt = findViewById(R.id.web_search);
        pullfresh = findViewById(R.id.swipe_refresh);
        webView = findViewById(R.id.webView);
        errorLayout = findViewById(R.id.error_layout);
        errorMsg = findViewById(R.id.error_message);
        errorReloadBtn = findViewById(R.id.error_reload);
        webViewLoader = findViewById(R.id.webView_loader);

        setWebView();


        errorReloadBtn.setOnClickListener(view -> {
            if (isReload) {
                isReload = false;
                loadWebView();
                webViewLoader.setVisibility(View.VISIBLE);
            }
        });

        // Any editor action hides the keyboard, but only the Go action loads; returning false
        // leaves the event to default handling.
        urlsEdt.setOnEditorActionListener((view, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_GO) {
                String newurl = urlsEdt.getText().toString();
                if (!newurl.isEmpty()) {
                    webViewLoader.setVisibility(View.VISIBLE);
                    setData(newurl);
                } else {
                    Toast.makeText(this, "Please Enter Url..", Toast.LENGTH_SHORT).show();
                }
            }
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus() can return null, and the catch absorbs the resulting
                // exception.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ignored) {
            }
            return false;
        });

        // Goes through setData so the field, baseUrl and error view start in a consistent state.
        setData("https://duckduckgo.com/");
        ImageView close = findViewById(R.id.tool_back);
        // Starts HomeActivity without finishing this screen, so this activity stays on the back
        // stack.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivateBrowser.this, HomeActivity.class);
                startActivity(intent);
            }
        });

        // Shows an interstitial on each creation only when ads are active and the user is not
        // premium.
        if (Const.isAdsActive.contains("1")) {
            if (!ProConfig.isPremium(PrivateBrowser.this)) {
                showInter();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears history on destroy as well, because the activity can be destroyed without
        // stopping normally.
        clearHistory();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView's back/forward list after the activity is recreated.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Wipes browsing data whenever the screen leaves view, so nothing remains in cache when
        // the user returns.
        clearHistory();
    }
}
