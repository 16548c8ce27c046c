// Billing stand-in: the library's immutable list.
package z5;

import java.util.AbstractList;
import java.util.Collection;

public class b4_2 extends AbstractList<Object> {
    public static final h_2 r = new h_2();
    private final Object[] items;

    private b4_2(Object[] items) {
        this.items = items;
    }

    public static b4_2 r(Collection collection) {
        return new b4_2(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public z3_2 iterator() {
        return new z3_2(super.iterator());
    }
}
