package com.meldelin.myapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.adapter.TabAdapter;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.fragments.FreeServersFragment;
import com.meldelin.myapplication.fragments.VipServersFragment;
import com.meldelin.myapplication.pro.ProConfig;
import com.meldelin.myapplication.utils.Utils;

import h4.e_2;
import h4.i_2;

import r4.b_2;

/**
 * Screen listing free and premium servers in two tabs, with a shared search box that filters both
 * lists at once.
 */
public class ServersActivity extends androidx.appcompat.app.AppCompatActivity {
    private r4.a_2 mInterstitialAd;
    private FreeServersFragment freeServersFragment;
    private VipServersFragment vipServersFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);

        // The interstitial is requested only when the ads flag contains "1" and the user is not
        // premium; otherwise no ad request is made.
        if (Const.isAdsActive.contains("1") && !ProConfig.isPremium(ServersActivity.this))
            loadInterstitialAd();
        // The pager is built before the toolbar and system UI setup, so the search box and tabs
        // exist once onCreate returns.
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
        // Both fragments are kept in fields because the search watcher calls them directly;
        // creating new instances here would break that link.
        freeServersFragment = new FreeServersFragment();
        vipServersFragment = new VipServersFragment();
        adapter.addFragment(freeServersFragment, "Free");
        adapter.addFragment(vipServersFragment, "Premium");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Tab selection moves the pager to the tab's index; the other two callbacks are left
        // empty.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
                // Every keystroke filters both tabs with the same text, so switching tabs keeps
                // the current search applied.
                freeServersFragment.filterServers(s.toString());
                vipServersFragment.filterServers(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });
    }

    /**
     * The ad is shown as soon as it loads, not at a later user action; on a load failure the field
     * is cleared and nothing is shown.
     */
    private void loadInterstitialAd() {
        e_2 adRequest = new e_2(new e_2.a_2());
        r4.a_2.b(this, getString(R.string.interestatialadsserver), adRequest,
                new b_2() {
                    @Override
                    public void d(i_2 loadAdError) {

                        mInterstitialAd = null;
                    }

                    @Override
                    public void e(Object loadedAd) {
                        mInterstitialAd = (r4.a_2) loadedAd;
                        showInterstitialAd();
                    }
                });
    }

    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            // Both callbacks drop the reference, so a shown or failed ad is never shown again.
            mInterstitialAd.c(new android.support.v4.media.b_2() {
                @Override
                public void b() {
                    mInterstitialAd = null;
                }

                @Override
                public void c(h4.a_2 adError) {
                    mInterstitialAd = null;
                }
            });
            mInterstitialAd.e(ServersActivity.this);
        }
    }

    /**
     * Sticky immersive mode lets a swipe bring the navigation bar back for a moment before it
     * hides again.
     */
    private void hideBottomNavigationBar() {
        // Hide the bottom navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
