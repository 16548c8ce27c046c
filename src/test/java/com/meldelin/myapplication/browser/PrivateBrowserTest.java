/*
 * Drives the PrivateBrowser activity under Robolectric and checks its address bar and its
 * interstitial ad. Each test sets the static Const.isAdsActive flag itself, so neither test
 * depends on the order they run in. The first test turns ads off and checks three things: the
 * start page, that a back press asks before leaving, and how typed text becomes a search, an
 * address or a toast. The second test turns ads on with a ready interstitial in
 * Admob.mInterstitialAd and waits until that ad has been shown and replaced.
 */
package com.meldelin.myapplication.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.TestSupport;
import com.meldelin.myapplication.ads.Admob;
import com.meldelin.myapplication.api.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivateBrowserTest {

    @Test
    public void searchesWordsLoadsAddressesAndAsksBeforeLeaving() {
        // "0" here, against "1" in the test below, picks the screen's path without ads.
        Const.isAdsActive = "0";
        // setup() runs create, start and resume, so the start page has already loaded when the
        // next lines read the WebView.
        PrivateBrowser browser = Robolectric.buildActivity(PrivateBrowser.class).setup().get();
        WebView webView = browser.findViewById(R.id.webView);
        assertEquals("https://duckduckgo.com/", shadowOf(webView).getLastLoadedUrl());
        // A back press must ask first, so a dialog appears and the activity is not yet finishing.
        browser.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(browser.isFinishing());

        // Words with a space are searched: "private vpn" becomes DuckDuckGo's q parameter, with
        // the space encoded as %20.
        go(browser, "private vpn");
        assertEquals("https://duckduckgo.com/?q=private%20vpn", shadowOf(webView).getLastLoadedUrl());
        go(browser, "example.org/page");
        assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());
        // Empty input shows the toast checked on the next line.
        go(browser, "");
        assertEquals("Please Enter Url..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAdsOnTheInterstitialIsShownAndANewOneLoaded() {
        Const.isAdsActive = "1";
        // Put in the shared static slot so the screen finds an ad ready to show as soon as it
        // starts.
        InterstitialAd preloaded = new InterstitialAd();
        Admob.mInterstitialAd = preloaded;
        Robolectric.buildActivity(PrivateBrowser.class).setup();
        // The show and the reload both run as main-thread posts, so the test waits until the slot
        // holds some other ad. InterstitialAd.load always builds a new object, which is what lets
        // assertNotSame pass.
        TestSupport.waitFor(() -> Admob.mInterstitialAd != null && Admob.mInterstitialAd != preloaded);
        // lastShown records the ad that present() ran, so this checks that the preloaded ad is the
        // one that reached the screen.
        assertSame(preloaded, FullScreenAd.lastShown);
        assertNotSame(preloaded, Admob.mInterstitialAd);
    }

    /**
     * Types into the address field and fires the Go action, as the keyboard's Go key would.
     */
    private static void go(PrivateBrowser browser, String typed) {
        EditText address = browser.findViewById(R.id.web_search);
        address.setText(typed);
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
    }
}
