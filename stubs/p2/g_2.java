// Billing stand-in: the parameters of a purchase flow.
package p2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class g_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public z5.b4_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    /** One product to buy, with the offer chosen. */
    public static class a_2 {
        public final i_2 a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static class a_3 {
            public i_2 a;
            public String b;
        }
    }

    /** What a subscription update replaces. */
    public static class b_2 {
        public String a;
        public String b;
        public int c;

        public static class a_2 {
            public boolean a;
        }
    }
}
