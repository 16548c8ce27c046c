// Push stand-in (stubs/); the class comment says what it stands in for.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Push stand-in: the push client. It keeps what the app sets; a notification that reaches this
 * device goes to the foreground handler {@link #n}.
 */
public final class j3_2 {
    public static Context context;
    public static String appId;
    public static final Map<String, String> tags = new HashMap<>();
    public static t_2 n;

    public static void B(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void T(String id) {
        appId = id;
    }

    public static void R(String key, String value) {
        tags.put(key, value);
    }

    /** Decides whether a notification received in the foreground is shown. */
    public interface t_2 {
        void a(i2_2 notificationReceivedEvent);
    }
}
