/*
 * Robolectric tests of the Admob helper. They check when setBanner adds a banner, and how
 * populateUnifiedNativeAdView fills the ad_unified layout from a native ad that has some assets
 * set and others left empty.
 */
package com.meldelin.myapplication.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.pro.ProConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {

    @Test
    public void setBannerAddsABannerOnlyWhenAdsAreOnAndTheUserIsNotPremium() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout slot = new LinearLayout(activity);
        Const.isAdsActive = "1";
        // Ads on and not premium: one AdView is added to the slot.
        Admob.setBanner(activity, slot);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);

        // Premium with ads on, then ads off without premium: neither call adds a view, so the
        // child count stays at 1.
        ProConfig.setPremium(true, activity);
        Admob.setBanner(activity, slot);
        ProConfig.setPremium(false, activity);
        Const.isAdsActive = "0";
        Admob.setBanner(activity, slot);
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void populateFillsTheNativeAdLayoutAndHidesWhatTheAdLacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.ad_unified, null);
        // Only headline, media, price and star rating are set. Body, store, call to action, icon
        // and advertiser are left empty.
        NativeAd ad = new NativeAd();
        ad.headline = "Fast VPN";
        ColorDrawable image = new ColorDrawable(0xFF2E7D32);
        ad.mediaContent = new MediaContent(image);
        ad.price = "Free";
        ad.starRating = 4.5;
        Admob.populateUnifiedNativeAdView(ad, adView);

        assertEquals("Fast VPN", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        // The media image becomes the media view's background, so the very same drawable instance
        // is expected.
        assertSame(image, adView.findViewById(R.id.ad_media).getBackground());
        assertEquals("Free", ((TextView) adView.findViewById(R.id.ad_price)).getText().toString());
        // The star rating 4.5 is shown as a float rating, compared within 0.01.
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0.01f);
        // Missing assets are hidden in two ways. Body and store become INVISIBLE and keep their
        // space, while call to action, icon and advertiser become GONE.
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_advertiser).getVisibility());
    }
}
