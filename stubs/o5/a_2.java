// Ads stand-in: starts the ads SDK; there is nothing to start, so it reports done at once.
package o5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {

    public static void d(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(null));
    }

    public interface OnInitializationCompleteListener {
        void a(Object initializationStatus);
    }
}
