/*
 * Robolectric tests of the home screen and the IP details screen. The server list is placed
 * directly in Const.SERVERS rather than fetched.
 */
package com.meldelin.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.myapplication.activity.ServersActivity;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.browser.PrivateBrowser;
import com.meldelin.myapplication.model.Server;
import com.meldelin.myapplication.pro.PremiumActivity;
import com.meldelin.myapplication.utils.Pref;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Three servers with types 1, 2 and 0. ServersActivityTest reuses this list, where the first
     * two fill the free list and the third fills the premium list.
     */
    static final String SERVERS = "[{\"name\":\"Germany\",\"flagURL\":\"de.png\",\"configFile\":\"c1\",\"username\":\"u\",\"password\":\"p\",\"type\":\"1\"},"
            + "{\"name\":\"Japan\",\"flagURL\":\"jp.png\",\"configFile\":\"c2\",\"username\":\"u\",\"password\":\"p\",\"type\":\"2\"},"
            + "{\"name\":\"United States\",\"flagURL\":\"us.png\",\"configFile\":\"c3\",\"username\":\"u\",\"password\":\"p\",\"type\":\"0\"}]";

    @Test
    public void showsTheSavedServerAndOpensEachScreen() {
        // Held so the update check's request never runs. A non-empty list later shows the check
        // was started.
        List<Runnable> backgroundTasks = TestSupport.holdBackgroundTasks();
        Const.SERVERS = SERVERS;
        Const.isAdsActive = "0";
        // The saved Japan server is what onCreate must show before any choice is made.
        new Pref(org.robolectric.RuntimeEnvironment.getApplication()).saveServer(new Server("Japan", "jp.png", "c2", "u", "p", "2"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Japan", text(home, R.id.countryName));
        assertEquals("v" + BuildConfig.VERSION_NAME, text(home, R.id.versionname));
        assertFalse("the update check was started", backgroundTasks.isEmpty());

        // Full pick round trip: the tap's intent builds a real ServersActivity, its first free row
        // is tapped, and its result is fed back to home as onActivityResult.
        home.findViewById(R.id.currentConnectionLayout).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(ServersActivity.class.getName(), pick.getComponent().getClassName());
        ServersActivity servers = Robolectric.buildActivity(ServersActivity.class, pick).setup().get();
        // The free list shows Germany then Japan, so row 0 is Germany.
        TestSupport.waitFor(() -> ((RecyclerView) servers.findViewById(R.id.recycler_free)).getChildCount() == 2);
        ((RecyclerView) servers.findViewById(R.id.recycler_free)).getChildAt(0).performClick();
        shadowOf(home).receiveResult(pick, shadowOf(servers).getResultCode(), shadowOf(servers).getResultIntent());
        assertEquals("Germany", text(home, R.id.countryName));
        // The choice is also saved in Pref, not only shown on screen.
        assertEquals("Germany", new Pref(home).getServer().getCountry());

        home.findViewById(R.id.purchase_layout).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.browserLayout).performClick();
        assertEquals(PrivateBrowser.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ipDetailsListsThisDevicesAddresses() {
        Activity details = Robolectric.buildActivity(ipdetails.class).setup().get();
        // Only the loopback line is relied on; the other addresses depend on the host.
        assertTrue(text(details, R.id.ip_list).contains("127.0.0.1"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
