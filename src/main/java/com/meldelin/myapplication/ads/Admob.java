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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.meldelin.myapplication.AppClass;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.pro.ProConfig;

import h4.e_2;
import h4.f_2;
import h4.i_2;

import java.util.Objects;

import r4.a_2;
import r4.b_2;

import r5.a40;

/**
 * Static helpers for interstitial, native and banner ads, gated on the ads flag and premium
 * status.
 */
public class Admob {
    /**
     * The interstitial is shared through this static field; it is null until a load succeeds and
     * is set back to null on failure.
     */
    public static a_2 mInterstitialAd;
    public static String TAG = "adsTestinggg";

    /**
     * Loads with the application context, so the result can outlive the calling screen. Premium
     * users and an inactive ads flag skip the request entirely.
     */
    public static void loadInter(Context context) {

        if (Const.isAdsActive.contains("1")) {

            if (!ProConfig.isPremium(context)) {


                        e_2 adRequest = new e_2(new e_2.a_2());
                        String adUnitId = (AppClass.getContext().getString(R.string.interestatialads));

                        a_2.b(AppClass.getContext(), adUnitId, adRequest,
                                new b_2() {
                                    @Override
                                    public void d(i_2 loadAdError) {
                                        mInterstitialAd = null;
                                        Log.d("interrrrrrr", "onFailed: " + loadAdError);

                                    }

                                    @Override
                                    public void e(Object interstitialAd) {
                                        mInterstitialAd = (a_2) interstitialAd;

                                        Log.d("interrrrrrr", "onAdLoaded: ");
                                    }
                                });
                    }


        }
    }

    /**
     * Binds each asset view first, then fills them. The headline and media content are required: a
     * null media view or null media content throws. Every other asset is optional.
     */
    public static void populateUnifiedNativeAdView(v4.b_2 nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        // These assets aren't guaranteed to be in every native ad, so check
        // before trying to display them.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.g()));

        // A missing body, price, store or rating uses INVISIBLE, which keeps its space in the
        // layout. A missing call to action, icon or advertiser uses GONE, which removes it.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }
        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((a40) nativeAd.f()).b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.k() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);

            ((TextView) adView.getStoreView()).setText(nativeAd.k());
        }

        if (nativeAd.j() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.j().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The native ad is attached last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

    }

    /**
     * The mobile ads SDK is initialised on every call, even when the banner is then skipped.
     */
    public static void setBanner(Activity activity, LinearLayout linearLayout) {
        o5.a_2.d(
                activity,
                initializationStatus -> {
                });

        // The banner is created only when ads are active and the user is not premium; otherwise
        // the layout is left untouched.
        if (Const.isAdsActive.contains("1") && !ProConfig.isPremium(activity)) {

            AdView adView = new AdView(activity);
            adView.setAdSize(f_2.h);
            adView.setAdUnitId(activity.getString(R.string.bannerads));
            e_2 adRequest = new e_2(new e_2.a_2());
            // The view is added to the layout before the load starts, so the ad occupies its slot
            // as soon as it arrives.
            linearLayout.addView(adView);
            adView.b(adRequest);

            // The listener is attached after the load call, so it only logs load events it is
            // still in time to catch.
            adView.setAdListener(new h4.c_2() {
                                     @Override
                                     public void c(i_2 loadAdError) {
                                         Log.d(TAG, "onAdFailedToLoad: " + loadAdError.toString());

                                     }

                                     @Override
                                     public void e() {
                                         Log.d(TAG, "onAdLoaded: ");

                                     }

                                 }
            );
        } else {
            Log.d(TAG, "loadAdmobBanner: cancelled");
        }
    }
}
