package com.meldelin.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.LocalBackend;

import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.utils.Pref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        TestSupport.waitFor(splash::isFinishing);

        assertEquals("app-id-placeholder", Const.admobId);
        assertEquals("1", Const.isAdsActive);
        assertEquals("Germany", new Pref(splash).getServer().getCountry());
        assertEquals(Const.base + "flag/de.png", new Pref(splash).getServer().getFlagUrl());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
