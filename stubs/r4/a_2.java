// Ads stand-in: an interstitial ad, under its short and readable member names.
package r4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import h4.FullScreenAd;
import h4.e_2;

public class a_2 extends FullScreenAd {

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        MAIN.post(() -> loadCallback.e(new a_2()));
    }

    public void c(android.support.v4.media.b_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void e(Activity activity) {
        present(null);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        c(fullScreenContentCallback);
    }

    public void show(Activity activity) {
        e(activity);
    }
}
