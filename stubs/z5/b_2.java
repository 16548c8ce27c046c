// Billing stand-in: the library's empty list.
package z5;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List u = Collections.emptyList();
}
