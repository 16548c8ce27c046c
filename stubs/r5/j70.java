// Ads stand-in: a reward earned.
package r5;

public class j70 {
    public final String type;
    public final int amount;

    public j70(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
