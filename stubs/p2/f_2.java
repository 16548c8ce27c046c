// Billing stand-in: listens to the client's connection state.
package p2;

public interface f_2 {
    void a(h_2 billingResult);

    void b();
}
