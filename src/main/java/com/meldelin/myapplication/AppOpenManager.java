/*
 * Loads AdMob app open ads and shows one whenever the app as a whole comes back to the foreground.
 * Activity lifecycle callbacks keep currentActivity updated. The process ON_START event calls
 * showAdIfAvailable, which shows the cached ad only when it is fresh, none is already showing, the
 * current activity is not AdActivity, the remote Const.isAdsActive flag contains "1" and the user
 * is not premium. Otherwise it may start a new fetch. A loaded ad is kept with its load time, and
 * dismissing it clears the reference and fetches the next one.
 */
package com.meldelin.myapplication;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.pro.ProConfig;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final AppClass myApplication;
    private Activity currentActivity;
    /**
     * Static, so every instance shares the same showing state. It is set by
     * onAdShowedFullScreenContent and cleared on dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load, and 0 before any load.
     */
    private long loadTime = 0;

    public AppOpenManager(AppClass myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Builds the request used for loading an app open ad.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded at time T and checked at T+3h gives a difference of 10,800,000 ms,
        // which is below 4 × 3,600,000 = 14,400,000, so it counts as fresh. At T+5h it does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Basic ad loading method
     * Request an ad
     * Add an ad to the app open ad manager.
     */
    public void fetchAd() {
        // A usable ad is already cached, so the method returns instead of replacing it with a new
        // load.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Storing the ad together with its time is what makes isAdAvailable return
                        // true from now on.
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();
        // The ad unit id comes from a string resource read through the application context.
        String id = AppClass.getContext().getString(R.string.appopenads);

        AppOpenAd.load(this.myApplication, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);


    }

    /**
     * Returns true if ad is available.
     */
    public boolean isAdAvailable() {
        // An ad counts as available only if it has loaded and was loaded less than 4 hours ago. An
        // older cached ad is treated as absent, so fetchAd replaces it.
        boolean isAdAvailable = appOpenAd != null;
        if (isAdAvailable) {
            isAdAvailable = wasLoadTimeLessThanNHoursAgo(4);
        }
        return isAdAvailable;
    }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // currentActivity is updated on create, pause and stop but not on start or resume. It
        // therefore names the activity that last hit one of those events.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference on any activity's destruction, so no ad is shown until another
        // activity is created, paused or stopped.
        currentActivity = null;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Triggered by the process lifecycle, so this runs once each time the app returns from the
        // background, not for every activity start.
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        boolean targetScreenFound = (currentActivity != null
                && !isShowingAd
                && isAdAvailable()
                && !currentActivity.getLocalClassName().equalsIgnoreCase("com.google.android.gms.ads.AdActivity"));

        // Any failed condition blocks showing. Example: for a premium user with a fresh cached ad,
        // the ad is kept and no fetch starts, because the fetch below needs either an ad already
        // showing or no usable ad.
        if (!targetScreenFound || !Const.isAdsActive.contains("1") || (ProConfig.isPremium(myApplication))) {
            Log.d(LOG_TAG, "Can not show ad.");
            if (isShowingAd || !isAdAvailable()) {
                fetchAd();
            }
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenManager.this.appOpenAd = null;
                        // Clearing the flag before fetchAd lets the next foreground event show the
                        // newly loaded ad.
                        isShowingAd = false;
                        fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };

        // The callback must be attached before show() so the showed and dismissed events update
        // isShowingAd and trigger the next fetch.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);

    }


}
