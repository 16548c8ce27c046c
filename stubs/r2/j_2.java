package r2;

import android.content.Context;

/** Volley stand-in: names the cache folder. */
public class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }
}
