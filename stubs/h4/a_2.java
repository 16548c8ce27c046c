// Ads stand-in: the ad error under its short name.
package h4;

public class a_2 extends com.google.android.gms.ads.AdError {
}
