// Billing stand-in: looks up the products asked for in the catalog file products.json.
package p2;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public class b0_2 implements Callable<Void> {
    private final e_2 client;
    private final l_2 params;
    private final ProductDetailsResponseListener listener;

    public b0_2(e_2 client, l_2 params, ProductDetailsResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        JSONArray catalog;
        try (InputStream in = b0_2.class.getResourceAsStream("products.json")) {
            // Reads the products from a local products.json instead of asking Google Play, as the
            // billing library does.
            catalog = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        List<i_2> found = new ArrayList<>();
        for (Object asked : params.a) {
            l_2.b_2 product = (l_2.b_2) asked;
            for (int index = 0; index < catalog.length(); index++) {
                JSONObject entry = catalog.getJSONObject(index);
                if (entry.getString("productId").equals(product.a)) {
                    found.add(new i_2(entry, product.b, client.e.getPackageName()));
                }
            }
        }
        client.c.post(() -> listener.a(x_2.i, found));
        return null;
    }
}
