// Billing stand-in: the older form of the buy-intent call.
package p2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class o_2 implements Callable<Bundle> {
    private final e_2 client;
    private final String productId;

    public o_2(e_2 client, String productId, String productType, int group) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return n_2.buyIntent(client, productId);
    }
}
