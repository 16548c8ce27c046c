package com.google.android.gms.ads;

/** Ads stand-in: an ad error. */
public class AdError {
}
