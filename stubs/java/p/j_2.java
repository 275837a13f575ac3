// Stand-in for the collection library's array map, as a push message's data; c is its size.
package p;

import java.util.HashMap;

public final class j_2 extends HashMap {
    public int c;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        c = size();
        return old;
    }
}
