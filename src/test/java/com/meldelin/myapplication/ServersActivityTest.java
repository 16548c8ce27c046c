/*
 * Robolectric tests of the server picker: its two tabs, a search shared by both, reward and
 * premium rows, and the result handed back. Each test starts from a fresh ServersActivity with ads
 * on and HomeActivityTest's three servers. It waits until the free list has two rows and the
 * premium list has one.
 */
package com.meldelin.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.tabs.TabLayout;
import com.meldelin.myapplication.activity.ServersActivity;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.model.Server;
import com.meldelin.myapplication.pro.PremiumActivity;
import com.meldelin.myapplication.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ServersActivityTest {
    private ServersActivity screen;

    @Before
    public void setUp() {
        Const.SERVERS = HomeActivityTest.SERVERS;
        // Ads are on, so opening the screen shows its interstitial. lastShown is cleared first so
        // only this screen's ad counts.
        Const.isAdsActive = "1";
        FullScreenAd.lastShown = null;
        screen = Robolectric.buildActivity(ServersActivity.class).setup().get();
        // Rows are laid out only as the looper runs, so the lists are polled rather than read at
        // once.
        TestSupport.waitFor(() -> list(R.id.recycler_free).getChildCount() == 2 && list(R.id.recycler_vip).getChildCount() == 1);
    }

    @Test
    public void freeAndPremiumTabsShareTheSearchAndTheScreenShowsItsInterstitial() {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Free", tabs.getTabAt(0).getText().toString());
        assertEquals("Premium", tabs.getTabAt(1).getText().toString());
        assertTrue(FullScreenAd.lastShown instanceof InterstitialAd);

        EditText search = screen.findViewById(R.id.search_server);
        // One search box filters both lists without regard to case. "ger" leaves only Germany,
        // "UNITED" leaves only the premium United States, and empty text restores all three rows.
        search.setText("ger");
        TestSupport.waitFor(() -> list(R.id.recycler_free).getChildCount() == 1 && list(R.id.recycler_vip).getChildCount() == 0);
        assertEquals("Germany", country(list(R.id.recycler_free).getChildAt(0)));

        search.setText("UNITED");
        TestSupport.waitFor(() -> list(R.id.recycler_free).getChildCount() == 0 && list(R.id.recycler_vip).getChildCount() == 1);

        search.setText("");
        TestSupport.waitFor(() -> list(R.id.recycler_free).getChildCount() == 2 && list(R.id.recycler_vip).getChildCount() == 1);
    }

    @Test
    public void aRewardServerIsReturnedAfterTheRewardedAd() {
        // Row 1 is Japan, type "2", which opens the reward dialog instead of returning at once.
        list(R.id.recycler_free).getChildAt(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(screen.isFinishing());

        // Watching the reward ad finishes the screen with Japan as its result.
        dialog.findViewById(R.id.btn_watch_reward).performClick();
        TestSupport.waitFor(screen::isFinishing);
        assertReturned("Japan");

        // Second round: a different RewardedAd must be shown, so the ad already watched is not
        // shown again.
        FullScreenAd watched = FullScreenAd.lastShown;
        list(R.id.recycler_free).getChildAt(1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_watch_reward).performClick();
        TestSupport.waitFor(() -> FullScreenAd.lastShown != watched);
        assertTrue(FullScreenAd.lastShown instanceof RewardedAd);
    }

    @Test
    public void buyPremiumInTheRewardDialogOpensThePremiumScreen() {
        list(R.id.recycler_free).getChildAt(1).performClick();
        // Buying premium opens the premium screen and leaves the picker open behind it.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_buy_premium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void thePremiumListHoldsOnlyTypeZeroAndReturnsTheChoice() {
        RecyclerView vip = list(R.id.recycler_vip);
        assertEquals("United States", country(vip.getChildAt(0)));
        vip.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertReturned("United States");
    }

    @Test
    public void pingRangeAndRewardIconFollowTheServerType() {
        // Twenty rebinds, so the ping range and reward icon are checked on many binds rather than
        // one. Plain rows must show 50 to 100 ms and reward rows 10 to 20 ms.
        for (int round = 0; round < 20; round++) {
            list(R.id.recycler_free).getAdapter().notifyDataSetChanged();
            TestSupport.waitFor(() -> list(R.id.recycler_free).getChildCount() == 2);
            View plain = list(R.id.recycler_free).getChildAt(0);
            View reward = list(R.id.recycler_free).getChildAt(1);
            assertBetween(50, 100, ping(plain));
            assertBetween(10, 20, ping(reward));
            assertEquals(View.GONE, plain.findViewById(R.id.rewardicon).getVisibility());
            assertEquals(View.VISIBLE, reward.findViewById(R.id.rewardicon).getVisibility());
        }
    }

    /**
     * A chosen server must show up three ways: as RESULT_OK, as the "server" extra, and as the
     * server saved in Pref.
     */
    private void assertReturned(String country) {
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(country, ((Server) shadowOf(screen).getResultIntent().getSerializableExtra("server")).getCountry());
        assertEquals(country, new Pref(screen).getServer().getCountry());
    }

    private RecyclerView list(int id) {
        return screen.findViewById(id);
    }

    private static String country(View row) {
        return ((TextView) row.findViewById(R.id.countryName)).getText().toString();
    }

    private static int ping(View row) {
        // The row shows the ping as "<n> ms", and the suffix is stripped before parsing; for
        // example, "72 ms" gives 72.
        return Integer.parseInt(((TextView) row.findViewById(R.id.pingdisplay)).getText().toString().replace(" ms", ""));
    }

    /**
     * Inclusive at both ends, so 50 and 100 both pass for a plain row.
     */
    private static void assertBetween(int low, int high, int value) {
        assertTrue(value + " not in " + low + ".." + high, value >= low && value <= high);
    }
}
