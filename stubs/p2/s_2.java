// Billing stand-in: queries the purchases held.
package p2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class s_2 implements Callable<Void> {
    private final e_2 client;
    private final j_2 listener;

    public s_2(e_2 client, String productType, j_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // This stub copies every held purchase whatever the type, unlike the library, which asks
        // the store for one type.
        List<Purchase> purchases;
        synchronized (e_2.held) {
            purchases = new ArrayList<>(e_2.held);
        }
        client.c.post(() -> listener.a(x_2.i, purchases));
        return null;
    }
}
