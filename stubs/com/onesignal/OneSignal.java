// Push stand-in (stubs/); the class comment says what it stands in for.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Push stand-in: the push client. It keeps what the app sets; a notification that reaches this
 * device goes to the foreground handler {@link #notificationWillShowInForegroundHandler}.
 */
public final class OneSignal {
    public static Context context;
    public static String appId;
    public static final Map<String, String> tags = new HashMap<>();
    public static OSNotificationWillShowInForegroundHandler notificationWillShowInForegroundHandler;

    public static void initWithContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    /**
     * Tags stay in this map; the SDK sends them to OneSignal's servers.
     */
    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        notificationWillShowInForegroundHandler = handler;
    }

    /** Decides whether a notification received in the foreground is shown. */
    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent);
    }
}
