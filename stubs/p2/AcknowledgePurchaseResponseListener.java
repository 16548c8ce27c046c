// Billing stand-in: hears the outcome of an acknowledgement.
package p2;

public interface AcknowledgePurchaseResponseListener {
    void a(h_2 billingResult);
}
