// Ads stand-in: a rewarded ad; watching it earns one reward.
package y4;

import android.app.Activity;
import android.content.Context;

import h4.FullScreenAd;
import h4.e_2;
import h4.l_2;

import r4.b_2;
import r5.j70;

public class a_2 extends FullScreenAd {

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        MAIN.post(() -> loadCallback.e(new a_2()));
    }

    public void c(Activity activity, l_2 rewardListener) {
        present(() -> rewardListener.b(new j70("reward", 1)));
    }
}
