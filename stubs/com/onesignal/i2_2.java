// Push stand-in: a received notification, waiting for the app to show it or not.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class i2_2 {
    private static int nextId = 1;
    public final x1_2 d;

    public i2_2(x1_2 notification) {
        d = notification;
    }

    /** Shows the notification given on the app's channel; null shows nothing. */
    public void a(x1_2 notification) {
        if (notification == null) {
            return;
        }
        Context context = j3_2.context;
        Notification shown = new Notification.Builder(context, context.getPackageName())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .build();
        context.getSystemService(NotificationManager.class).notify(nextId++, shown);
    }
}
