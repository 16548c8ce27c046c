// Billing stand-in: a product-details query that timed out.
package p2;

import java.util.ArrayList;

public class c0_2 implements Runnable {
    private final ProductDetailsResponseListener listener;

    public c0_2(ProductDetailsResponseListener listener, int group) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(x_2.k, new ArrayList<>());
    }
}
