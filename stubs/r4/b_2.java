// Ads stand-in: hears an interstitial or rewarded ad load (e loaded, d failed).
package r4;

import h4.i_2;

public abstract class b_2 {
    public void e(Object ad) {
    }

    public void d(i_2 loadAdError) {
    }
}
