// Ads stand-in: a native ad's assets; a missing asset is null.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Unlike the SDK's abstract NativeAd, this one is built directly, and its assets are set through
 * public fields.
 */
public class NativeAd {
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public Image icon;
    public MediaContent mediaContent;
    public String price;
    public Double starRating;
    public String store;

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getPrice() {
        return price;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    /** A native ad's image. */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
