// Stand-in for the ads library's iterator over a lazily filled list, as com.google.android.gms.internal.ads.LazyList returns it.
package collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyListIterator implements Iterator {
    public final List list;
    public int next;

    public LazyListIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        try {
            list.get(next);
            return true;
        } catch (NoSuchElementException e) {
            return false;
        }
    }

    @Override
    public Object next() {
        return list.get(next++);
    }
}
