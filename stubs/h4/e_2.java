// Ads stand-in: an ad request.
package h4;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
