package p2;

/** Billing stand-in: listens to the client's connection state. */
public interface f_2 {
    void a(h_2 billingResult);

    void b();
}
