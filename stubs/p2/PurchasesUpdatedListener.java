package p2;

import java.util.List;

/** Billing stand-in: hears the outcome of a purchase flow. */
public interface PurchasesUpdatedListener {
    void a(h_2 billingResult, List purchases);
}
