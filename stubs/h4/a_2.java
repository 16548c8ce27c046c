package h4;

/** Ads stand-in: the ad error under its short name. */
public class a_2 extends com.google.android.gms.ads.AdError {
}
