// Ads stand-in: a native ad's image.
package r5;

import android.graphics.drawable.Drawable;

public class a40 {
    public final Drawable b;

    public a40(Drawable b) {
        this.b = b;
    }
}
