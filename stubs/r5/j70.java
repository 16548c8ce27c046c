package r5;

/** Ads stand-in: a reward earned. */
public class j70 {
    public final String type;
    public final int amount;

    public j70(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
