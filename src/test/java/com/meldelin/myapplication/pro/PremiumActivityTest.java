/*
 * Tests the premium purchase screen against the billing classes in p2 and
 * com.android.billingclient.api, under Robolectric. Each test starts the screen and waits for its
 * plan list to fill. To give the screen purchases, a test adds them to the static list e_2.held
 * and then pauses and resumes the screen so it handles them. Afterwards the test either waits for
 * the screen to finish or lets queued work run and checks that nothing changed. tearDown empties
 * e_2.held, so one test's purchases never reach the next test.
 */
package com.meldelin.myapplication.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.meldelin.myapplication.HomeActivity;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import p2.e_2;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    /**
     * Kept so tests can drive the lifecycle later, through pause() and resume().
     */
    private ActivityController<PremiumActivity> controller;
    private PremiumActivity screen;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        screen = controller.get();
        // Rows arrive asynchronously; waiting for exactly four children keeps the text checks from
        // reading a list that is empty or only partly filled.
        TestSupport.waitFor(() -> list().getChildCount() == 4);
    }

    @After
    public void tearDown() {
        // held is static, so a purchase seeded in one test would otherwise still be there in the
        // next.
        e_2.held.clear();
    }

    @Test
    public void listsTheFourPlansAndBuyingComesBackUnpaid() {
        assertEquals("1 Month Premium", text(0, R.id.item_pro_time));
        assertEquals("$2.99", text(0, R.id.item_pro_price));
        assertEquals("1 Year Premium", text(3, R.id.item_pro_time));
        assertEquals("$24.99", text(3, R.id.item_pro_price));

        // Clicking the second plan starts the purchase flow, and the started intent must name
        // ProxyBillingActivity.
        list().getChildAt(1).performClick();
        Intent flow = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // Running that activity by hand completes the flow. ProxyBillingActivity answers its
        // client with x_2.cancelled, so the user stays unpaid, nothing else is started and the
        // screen stays open.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        TestSupport.settle();
        assertFalse(ProConfig.isPremium(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anUnacknowledgedPurchaseIsAcknowledgedOnResumeAndMakesTheUserPremium() throws Exception {
        // State 1 with acknowledged false is the case the screen must acknowledge. The JSON lives
        // in purchase.c, so the first check below reads the flag back from it.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false,\"orderId\":\"GPA.1\"}");
        e_2.held.add(purchase);
        controller.pause().resume();
        // The screen finishes only after acknowledging and granting premium, so waiting on
        // isFinishing puts all three checks after that work.
        TestSupport.waitFor(screen::isFinishing);

        assertTrue(purchase.c.getBoolean("acknowledged"));
        assertTrue(ProConfig.isPremium(screen));
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingAndAcknowledgedPurchasesAreLeftAlone() throws Exception {
        // The test name calls these pending and acknowledged purchases; neither may unlock premium
        // or close the screen.
        e_2.held.add(new Purchase("{\"purchaseToken\":\"token-2\",\"purchaseState\":4,\"acknowledged\":false}"));
        e_2.held.add(new Purchase("{\"purchaseToken\":\"token-3\",\"purchaseState\":1,\"acknowledged\":true}"));
        controller.pause().resume();
        // There is no finish to wait for here, so settle is called before the negative checks.
        TestSupport.settle();
        assertFalse(ProConfig.isPremium(screen));
        assertFalse(screen.isFinishing());
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.recycler_premium);
    }

    /**
     * getChildAt indexes laid-out children, so row works only for rows already on screen; the
     * four-row wait in setUp ensures that.
     */
    private String text(int row, int id) {
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }
}
