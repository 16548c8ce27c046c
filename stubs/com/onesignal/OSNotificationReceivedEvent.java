// Push stand-in: a received notification, waiting for the app to show it or not.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class OSNotificationReceivedEvent {
    private static int nextId = 1;
    private final OSNotification notification;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** Shows the notification given on the app's channel; null shows nothing. */
    public void complete(OSNotification notification) {
        if (notification == null) {
            return;
        }
        Context context = OneSignal.context;
        Notification shown = new Notification.Builder(context, context.getPackageName())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .build();
        context.getSystemService(NotificationManager.class).notify(nextId++, shown);
    }
}
