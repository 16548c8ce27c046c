// Ads stand-in: an app-open ad.
package j4;

import android.app.Activity;
import android.content.Context;

import android.support.v4.media.b_2;

import h4.FullScreenAd;
import h4.e_2;
import h4.i_2;

public class a_2 extends FullScreenAd {

    public static void b(Context context, String adUnitId, e_2 request, int orientation, a_3 loadCallback) {
        MAIN.post(() -> loadCallback.e(new a_2()));
    }

    public void c(b_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void d(Activity activity) {
        present(null);
    }

    /** Hears an app-open ad load (e loaded, d failed). */
    public abstract static class a_3 {
        public void e(Object ad) {
        }

        public void d(i_2 loadAdError) {
        }
    }
}
