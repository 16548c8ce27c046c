// Billing stand-in: the library's read-only iterator.
package z5;

import java.util.Collections;
import java.util.Iterator;

public class z3_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    z3_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    z3_2() {
        this(Collections.emptyIterator());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
