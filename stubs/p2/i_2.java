// Billing stand-in: a product's details, built from an entry of the catalog file products.json.
package p2;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class i_2 {
    public final String c;
    public final String d;
    public final String e;
    public final String g;
    public final String h;
    public final List<d_2> i;
    private final String packageName;

    i_2(JSONObject entry, String type, String packageName) {
        c = entry.optString("productId");
        d = type;
        e = entry.optString("title");
        g = "details-" + c;
        h = null;
        i = Collections.singletonList(new d_2(entry.optString("offerToken"), entry.optString("price")));
        this.packageName = packageName;
    }

    /** The one-time offer; subscriptions have none. */
    public a_2 a() {
        // This stub returns null for every product, unlike the library, which gives in-app
        // products their one-time offer.
        return null;
    }

    public String b() {
        return packageName;
    }

    public static class a_2 {
        public String a;
    }

    /** A subscription offer: its token and pricing. */
    public static class d_2 {
        public final String a;
        public final PricingPhases pricing;

        d_2(String offerToken, String price) {
            a = offerToken;
            pricing = new PricingPhases(Collections.singletonList(new PricingPhase(price)));
        }
    }

    public static class PricingPhases {
        public final List<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) {
            this.phases = phases;
        }
    }

    public static class PricingPhase {
        public final String price;

        PricingPhase(String price) {
            this.price = price;
        }
    }
}
