// Billing stand-in: hears the purchases a query finds.
package p2;

import java.util.List;

public interface j_2 {
    void a(h_2 billingResult, List purchases);
}
