/*
 * Holds static ad helpers: one loads an interstitial into a shared static field, one fills a
 * native ad layout from a NativeAd, and one adds a banner to a given layout. loadInter and
 * setBanner both check the same gate, the ads flag containing "1" and the user not being premium,
 * before making any request. populateUnifiedNativeAdView has no gate and only binds an ad that is
 * already loaded. loadInter never shows the ad; it leaves it in mInterstitialAd for other code to
 * read, and each later load result replaces it.
 */
package com.meldelin.myapplication.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.meldelin.myapplication.AppClass;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.pro.ProConfig;

import java.util.Objects;

public class Admob {
    /**
     * Shared by all callers; it stays null until a load succeeds and is reset to null on any
     * failed load.
     */
    public static InterstitialAd mInterstitialAd;
    public static String TAG = "adsTestinggg";

    /**
     * The passed context is used only for the premium check; the ad request itself uses the
     * application context from AppClass.
     */
    public static void loadInter(Context context) {

        if (Const.isAdsActive.contains("1")) {

            if (!ProConfig.isPremium(context)) {


                        AdRequest adRequest = new AdRequest.Builder().build();
                        String adUnitId = AppClass.getContext().getString(R.string.interestatialads);

                        InterstitialAd.load(AppClass.getContext(), adUnitId, adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        // A failed load also discards any ad stored earlier, so
                                        // readers see null rather than an older ad.
                                        mInterstitialAd = null;
                                        Log.d("interrrrrrr", "onFailed: " + loadAdError);

                                    }

                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        // Stored without being shown; nothing in this method
                                        // displays it.
                                        mInterstitialAd = interstitialAd;

                                        Log.d("interrrrrrr", "onAdLoaded: ");
                                    }
                                });
                    }


        }
    }

    /**
     * Each asset view is first registered with the NativeAdView by id, then filled from the ad.
     * The layout must contain all nine ids, because the casts and visibility calls below do no
     * null checks on the views.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // These assets aren't guaranteed to be in every native ad, so check
        // before trying to display them.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // By this point the media content is required: requireNonNull throws a
        // NullPointerException if the media view or the ad's media content is null, and then no
        // later asset is bound. Missing optional assets are hidden in two ways: body, price, store
        // and rating use INVISIBLE, which keeps their space in the layout, while call to action,
        // icon and advertiser use GONE, which collapses it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);

            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is a Double, and floatValue converts it for the RatingBar, so 4.5 becomes
        // 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binds the ad last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Initializes the Mobile Ads SDK on every call with an empty completion listener, whether or
     * not the gate below passes. The banner request does not wait for that callback.
     */
    public static void setBanner(Activity activity, LinearLayout linearLayout) {
        MobileAds.initialize(
                activity,
                initializationStatus -> {
                });

        if (Const.isAdsActive.contains("1") && !ProConfig.isPremium(activity)) {

            AdView adView = new AdView(activity);
            // This is the standard fixed banner size. The view is attached to the layout before
            // loadAd is called.
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(activity.getString(R.string.bannerads));
            AdRequest adRequest = new AdRequest.Builder().build();
            linearLayout.addView(adView);
            adView.loadAd(adRequest);

            // The listener only logs the outcome of the load and changes nothing in the layout.
            adView.setAdListener(new AdListener() {
                                     @Override
                                     public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                         Log.d(TAG, "onAdFailedToLoad: " + loadAdError.toString());

                                     }

                                     @Override
                                     public void onAdLoaded() {
                                         Log.d(TAG, "onAdLoaded: ");

                                     }

                                 }
            );
        } else {
            // Reached when the flag lacks "1" or the user is premium; in that case nothing is
            // added to the layout.
            Log.d(TAG, "loadAdmobBanner: cancelled");
        }
    }
}
