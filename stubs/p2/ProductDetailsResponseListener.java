package p2;

import java.util.List;

/** Billing stand-in: hears the product details a query finds. */
public interface ProductDetailsResponseListener {
    void a(h_2 billingResult, List products);
}
