// Billing stand-in: what to acknowledge, by purchase token.
package p2;

public class a_2 {
    public String a;
}
