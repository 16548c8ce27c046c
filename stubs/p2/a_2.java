package p2;

/** Billing stand-in: what to acknowledge, by purchase token. */
public class a_2 {
    public String a;
}
