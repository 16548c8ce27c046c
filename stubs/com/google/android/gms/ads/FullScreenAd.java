// Ads stand-in (stubs/); the class comment says what it stands in for.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Ads stand-in: what the app-open, interstitial and rewarded ads share. Loads answer on the main
 * thread with a new ad; showing runs its callback there (shown, the reward if any, dismissed).
 */
public abstract class FullScreenAd {
    /** The ad shown last, for a look at what reached the screen. */
    public static FullScreenAd lastShown;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    /**
     * Never fails, even for an ad already shown, unlike the SDK.
     */
    protected void present(Runnable reward) {
        MAIN.post(() -> {
            lastShown = this;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
