package m3;

import java.util.List;

import p2.PurchasesUpdatedListener;
import p2.h_2;

/**
 * The splash's purchases-updated listener: the splash only queries, so updates are ignored.
 */
public final class e_2 implements PurchasesUpdatedListener {
    /**
     * The listener keeps no state, so one shared instance serves every caller.
     */
    public static final e_2 q = new e_2();

    /**
     * Every update is dropped, failures included.
     */
    @Override
    public void a(h_2 billingResult, List purchases) {
    }
}
