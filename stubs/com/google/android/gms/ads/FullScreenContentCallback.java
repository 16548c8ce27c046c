// Ads stand-in: the full-screen ad callback under its readable names.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback extends android.support.v4.media.b_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void b() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void c(h4.a_2 adError) {
        onAdFailedToShowFullScreenContent(adError);
    }
}
