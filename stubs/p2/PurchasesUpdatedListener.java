// Billing stand-in: hears the outcome of a purchase flow.
package p2;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(h_2 billingResult, List purchases);
}
