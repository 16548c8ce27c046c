package p2;

/** Billing stand-in: hears the outcome of an acknowledgement. */
public interface AcknowledgePurchaseResponseListener {
    void a(h_2 billingResult);
}
