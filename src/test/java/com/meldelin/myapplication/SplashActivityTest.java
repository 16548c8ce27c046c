/*
 * Robolectric tests of the splash screen's start-up paths against a LocalBackend that is started
 * before each test and stopped after it. The paths are a good configuration, an unreachable
 * backend with and without a cache, no network, and an active VPN.
 */
package com.meldelin.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.model.Server;
import com.meldelin.myapplication.utils.Pref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void configurationFillsConstSavesFirstServerAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash to finish before reading what it stored and which screen it
        // started.
        TestSupport.waitFor(splash::isFinishing);

        assertEquals("app-id-placeholder", Const.admobId);
        assertEquals("1", Const.isAdsActive);
        assertEquals("Germany", new Pref(splash).getServer().getCountry());
        // The stored flag URL is the backend base followed by "flag/de.png".
        assertEquals(Const.base + "flag/de.png", new Pref(splash).getServer().getFlagUrl());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableBackendFallsBackToTheCacheAndWithoutOneToTheRetryLayout() throws Exception {
        // With the backend down and nothing cached yet, the splash falls back to a layout with a
        // retry button.
        backend.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> splash.findViewById(R.id.btnRetry) != null);

        // After the backend is started again, a retry completes the normal path.
        backend = TestSupport.startBackend();
        splash.findViewById(R.id.btnRetry).performClick();
        TestSupport.waitFor(splash::isFinishing);
        assertEquals("Germany", new Pref(splash).getServer().getCountry());

        // Backend down again and the saved server blanked. Germany still ends up saved, so it
        // comes from the configuration cached by the retry above, not from the saved server.
        backend.stop();
        new Pref(splash).saveServer(new Server("", "", "", "", "", ""));
        SplashActivity cached = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(cached::isFinishing);
        assertEquals("Germany", new Pref(cached).getServer().getCountry());
    }

    @Test
    public void offlineShowsTheNoInternetLayout() {
        // No active network: the no-internet layout is there right after setup, with no waiting,
        // and its exit button finishes the splash.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View retry = splash.findViewById(R.id.btnRetryInternet);
        assertNotNull(retry);
        splash.findViewById(R.id.btnExit).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aVpnKeepsTheSavedServerUnlessItHasNoConfig() {
        // Registers a connected VPN network so the splash takes its VPN path.
        shadowOf(connectivity()).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        Pref pref = new Pref(RuntimeEnvironment.getApplication());
        // With a VPN up, the saved config "client remote" keeps Japan, while the config "x" is
        // replaced by the backend's Germany.
        pref.saveServer(new Server("Japan", "jp.png", "client remote", "u", "p", "2"));
        SplashActivity kept = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(kept::isFinishing);
        assertEquals("Japan", pref.getServer().getCountry());

        pref.saveServer(new Server("Japan", "jp.png", "x", "u", "p", "2"));
        SplashActivity replaced = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(replaced::isFinishing);
        assertEquals("Germany", pref.getServer().getCountry());
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
