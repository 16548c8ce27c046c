// Billing stand-in: the billing client's abstract type.
package p2;

public abstract class d_2 {
    /** Starts the connection; the state listener hears the result. */
    public abstract void a(f_2 stateListener);
}
