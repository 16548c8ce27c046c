/*
 * Sets up process-wide state when the application starts. It stores itself and a context in static
 * fields for global lookup, creates the app open ad manager, subscribes to the "all" messaging
 * topic, initializes OneSignal and creates the notification channel. Foreground OneSignal
 * notifications are filtered by their additional data: those without a "cid" are shown, and the
 * rest are suppressed and their "cid" is saved under "baseid". The static isAppRunning flag is set
 * in onCreate and cleared in onTerminate or on the process ON_DESTROY event.
 */
package com.meldelin.myapplication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import p2.d_2;

public class AppClass extends MultiDexApplication implements LifecycleObserver {

    private static AppClass instance;
    /**
     * Holds the base context from attachBaseContext until onCreate replaces it with the
     * application itself.
     */
    private static Context mContext;
    public d_2 billingClient;
    /**
     * Static flag that other code can read. It is true from onCreate until onTerminate or the
     * process ON_DESTROY callback clears it.
     */
    public static boolean isAppRunning = false;
    public AppOpenManager appOpenManager;

    /**
     * The channel id is the package name, and its description is the app name followed by the
     * notify string. Channels only exist from API 26 (O) on, so older devices skip this.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getResources().getString(R.string.app_name);
            String description = getResources().getString(R.string.app_name) + getString(R.string.notify);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getPackageName(), name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static AppClass getInstance() {
        return instance;
    }

    /**
     * Because attachBaseContext runs before onCreate, this is non-null from the earliest point at
     * which app code runs, which AppOpenManager relies on when it reads the ad unit id.
     */
    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registers with the process lifecycle, so the start and stop handlers below fire when the
        // whole app enters or leaves the foreground, not on every activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        isAppRunning = true;
        mContext = this;

        instance = this;

        // Created after instance and mContext are set, because its constructor registers activity
        // callbacks and fetchAd reads resources through getContext().
        appOpenManager = new AppOpenManager(this);


        //Subscribe to the Firebase messaging topic
        FirebaseMessaging.getInstance().subscribeToTopic("all");


        /*<-------------------------ONESIGNAL CODE------------------------------------------------------->*/

        //OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onsignalappid));

        // Tags this device so OneSignal segments can target it by the "subscribed" key.
        OneSignal.sendTag("subscribed", "cidnoti");
        createNotificationChannel();


        try {
            OneSignal.setNotificationWillShowInForegroundHandler(new OneSignal.OSNotificationWillShowInForegroundHandler() {
                @Override
                public void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent) {
                    System.out.println("onsignldjkjsfsd  notificationReceivedEvent");
                    try {
                        OSNotification notification = notificationReceivedEvent.getNotification();

                        JSONObject data = notification.getAdditionalData();
                        System.out.println("onsignldjkjsfsd " + data.toString());
                        // a notification with no "cid", or an empty one, is displayed
                        if (data.optString("cid").equals("")) {

                            notificationReceivedEvent.complete(notification);

                        } else {
                            // a notification carrying a "cid" is not displayed; the id is stored instead
                            notificationReceivedEvent.complete(null);
                            SharedPreferences pref = getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            // getString cannot fail on a missing key here, because this branch is
                            // reached only when optString found a non-empty value.
                            editor.putString("baseid", data.getString("cid"));
                            editor.apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*<-------------------------ONESIGNAL CODE------------------------------------------------------->*/

    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // Perform any final cleanup before your application is terminated
        isAppRunning = false;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // MultiDex.install must run before any class from a secondary dex is loaded, which is why
        // it sits in attachBaseContext ahead of onCreate.
        mContext = base;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppDestroyed() {
        isAppRunning = false;
    }

    /**
     * Logs each time the app as a whole returns to the foreground, meaning its first activity has
     * started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        Log.d("MyApp", "App in foreground");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Log.d("MyApp", "App in background");

    }

}
