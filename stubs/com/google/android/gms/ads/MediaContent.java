package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** Ads stand-in: a native ad's main image. */
public class MediaContent {
    public final Drawable image;

    public MediaContent(Drawable image) {
        this.image = image;
    }
}
