// Ads stand-in: a load error; the stand-in's loads do not fail.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
