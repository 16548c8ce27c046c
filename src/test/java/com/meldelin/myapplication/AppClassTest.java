/*
 * Robolectric tests of the application's startup work. They cover push setup and the filter for
 * notifications arriving in the foreground, the app open ad being loaded and then shown on return
 * from the background, and the four-hour freshness limit of that ad.
 */
package com.meldelin.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.pro.ProConfig;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppClassTest {

    /**
     * Application creation has already run under the runner. The channel, OneSignal app id and
     * tag, and the Firebase topic are therefore checked without calling anything first.
     */
    @Test
    public void startSetsUpPushAndKeepsNotificationsCarryingACid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(app.getPackageName()));
        assertEquals(app.getString(R.string.onsignalappid), OneSignal.appId);
        assertEquals("cidnoti", OneSignal.tags.get("subscribed"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("all"));

        // A notification whose data holds a non-empty cid stores that cid under baseid in
        // whatsapp_pref and is not posted.
        receive(new OSNotification("Chat", "New message", new JSONObject().put("cid", "42")));
        assertEquals("42", app.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("baseid", null));
        assertEquals(0, shadowOf(manager).size());

        // With no cid, or with an empty one, the notification is posted, so the posted count goes
        // from 0 to 1, then to 2.
        receive(new OSNotification("News", "Shown", new JSONObject()));
        assertEquals(1, shadowOf(manager).size());

        receive(new OSNotification("News", "Shown", new JSONObject().put("cid", "")));
        assertEquals(2, shadowOf(manager).size());
    }

    /**
     * Calls the handler the app registered with OneSignal, as if a push arrived while the app is
     * in the foreground.
     */
    private static void receive(OSNotification notification) {
        OneSignal.notificationWillShowInForegroundHandler.notificationWillShowInForeground(new OSNotificationReceivedEvent(notification));
    }

    @Test
    public void appOpenAdIsFetchedThenShownWhenTheAppComesBack() {
        // Runs the androidx startup initializers the app declares before any screen is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.meldelin.myapplication.androidx-startup");
        Const.isAdsActive = "1";
        FullScreenAd.lastShown = null;
        ActivityController<ipdetails> screen = Robolectric.buildActivity(ipdetails.class).setup();
        // The first start only loads the ad. Nothing is shown until the app comes back from the
        // background.
        TestSupport.waitFor(() -> AppClass.getInstance().appOpenManager.isAdAvailable());
        assertNull(FullScreenAd.lastShown);

        backgroundAndForeground(screen);
        // Returning after a pause, a stop and one idle second shows the loaded app open ad.
        assertTrue(FullScreenAd.lastShown instanceof AppOpenAd);

        FullScreenAd.lastShown = null;
        // With premium on, the same round trip shows nothing.
        ProConfig.setPremium(true, AppClass.getContext());
        backgroundAndForeground(screen);
        assertNull(FullScreenAd.lastShown);
        screen.pause().stop().destroy();
        // Keeps the main looper running one more second so work posted during teardown finishes
        // inside this test.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    @Test
    public void anAppOpenAdStaysFreshForFourHours() throws Exception {
        AppOpenManager manager = AppClass.getInstance().appOpenManager;
        manager.fetchAd();
        TestSupport.waitFor(manager::isAdAvailable);
        // loadTime is private, so reflection backdates it to test expiry without waiting.
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Worked check: an ad loaded 3 hours ago is still available, but one loaded 4 hours and 1
        // second ago is not. The cutoff therefore sits at four hours.
        loadTime.setLong(manager, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3));
        assertTrue(manager.isAdAvailable());
        loadTime.setLong(manager, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(4) - 1000);
        assertFalse(manager.isAdAvailable());
    }

    /**
     * Pause and stop, idle one second, then start and resume. This is the background round trip
     * the app open ad logic reacts to.
     */
    private static void backgroundAndForeground(ActivityController<?> screen) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
