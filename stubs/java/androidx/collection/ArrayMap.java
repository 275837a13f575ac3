// Stand-in for the collection library's array map, as a push message's data; count is its size.
package androidx.collection;

import java.util.HashMap;

public final class ArrayMap extends HashMap {
    public int count;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        count = size();
        return old;
    }
}
