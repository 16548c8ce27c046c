// Billing stand-in: the products a product-details query asks for.
package p2;

public class l_2 {
    public final z5.b4_2 a;

    public l_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public z5.b4_2 a;
    }

    /** One product asked for: its id and type. */
    public static class b_2 {
        public final String a;
        public final String b;

        b_2(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(this);
            }
        }
    }
}
