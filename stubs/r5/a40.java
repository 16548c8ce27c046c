package r5;

import android.graphics.drawable.Drawable;

/** Ads stand-in: a native ad's image. */
public class a40 {
    public final Drawable b;

    public a40(Drawable b) {
        this.b = b;
    }
}
