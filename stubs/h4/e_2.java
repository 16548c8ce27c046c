package h4;

/** Ads stand-in: an ad request. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
