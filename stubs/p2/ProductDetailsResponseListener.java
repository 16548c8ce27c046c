// Billing stand-in: hears the product details a query finds.
package p2;

import java.util.List;

public interface ProductDetailsResponseListener {
    void a(h_2 billingResult, List products);
}
