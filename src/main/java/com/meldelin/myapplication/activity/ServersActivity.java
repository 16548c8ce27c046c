/*
 * Runs the server list screen: a two-tab pager holding a free and a premium server fragment, a
 * search box that filters both fragments at once, and an interstitial ad for users who pass the ad
 * gate. onCreate sets the layout, optionally starts the ad load, builds the pager and search
 * wiring, sets the toolbar title and hides the navigation bar. The ad load finishes asynchronously
 * and stores its result in mInterstitialAd, which the show path reads and then clears once the ad
 * is dismissed or fails to show.
 */
package com.meldelin.myapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.adapter.TabAdapter;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.fragments.FreeServersFragment;
import com.meldelin.myapplication.fragments.VipServersFragment;
import com.meldelin.myapplication.pro.ProConfig;
import com.meldelin.myapplication.utils.Utils;

public class ServersActivity extends AppCompatActivity {
    /**
     * Holds the loaded interstitial between load and show; null means nothing is loaded, the load
     * failed, or the ad was already dismissed or failed to show.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Kept as fields rather than locals so the search box listener can still reach both fragments
     * after setupViewPager returns.
     */
    private FreeServersFragment freeServersFragment;
    private VipServersFragment vipServersFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);

        // The ad loads only when the ads flag contains "1" and the user is not premium; otherwise
        // mInterstitialAd stays null and nothing is ever shown.
        if (Const.isAdsActive.contains("1") && !ProConfig.isPremium(ServersActivity.this))
            loadInterstitialAd();
        setupViewPager();
        setToolbar();
        hideBottomNavigationBar();
    }

    private void setToolbar() {
        Utils.setTools("Servers", this);
    }

    private void setupViewPager() {
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        freeServersFragment = new FreeServersFragment();
        vipServersFragment = new VipServersFragment();
        // The order of addFragment fixes the tab positions: "Free" is position 0 and "Premium" is
        // position 1, and the tab listener passes those positions straight to the pager.
        adapter.addFragment(freeServersFragment, "Free");
        adapter.addFragment(vipServersFragment, "Premium");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position equals the pager page index because tabs and pages both come
                // from the same adapter order.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        };
        // Register the listener on the tab layout only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        EditText searchServer = findViewById(R.id.search_server);
        searchServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change filters both fragments with the same text, so switching tabs
                // keeps the current search applied.
                freeServersFragment.filterServers(s.toString());
                vipServersFragment.filterServers(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interestatialadsserver), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                        // The ad is shown right after it loads, so it appears whenever the network
                        // request completes rather than on a user action.
                        mInterstitialAd = loadedAd;
                        showInterstitialAd();
                    }
                });
    }

    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            // The callback is set before show() so that dismissal and show failure both clear the
            // reference, which keeps a used ad from being shown again.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    mInterstitialAd = null;
                }
            });
            mInterstitialAd.show(ServersActivity.this);
        }
    }

    /**
     * Acts on this window's decor view after the content view is set; a user swipe brings the bar
     * back briefly before sticky mode hides it again.
     */
    private void hideBottomNavigationBar() {
        // Hide the bottom navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
