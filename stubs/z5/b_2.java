package z5;

import java.util.Collections;
import java.util.List;

/** Billing stand-in: the library's empty list. */
public final class b_2 {
    public static final List u = Collections.emptyList();
}
