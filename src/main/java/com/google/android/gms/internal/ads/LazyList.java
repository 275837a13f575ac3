/*
 * Presents an iterator as a list, pulling elements into a backing list only when an index beyond
 * what it already holds is asked for.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList extends AbstractList {
    public static final ClassLogger log = LoggerFactory.forClass(LazyList.class);
    public final List items;
    public final Iterator source;

    public LazyList(ArrayList list, Iterator source) {
        this.items = list;
        this.source = source;
    }

    @Override
    public final Object get(int i) {
        if (this.items.size() > i) {
            return this.items.get(i);
        }
        // One element is pulled per recursion: get(2) on an empty cache pulls three before
        // returning, and if the source runs out first, NoSuchElementException is thrown.
        if (source.hasNext()) {
            this.items.add(source.next());
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Iterator iterator() {
        return new collections.LazyListIterator(this);
    }

    @Override
    public final int size() {
        log.debug("potentially expensive size() call");
        log.debug("blowup running");
        // size drains the whole source into the cache, so every later get is answered from the
        // list without touching the iterator.
        while (true) {
            if (!source.hasNext()) {
                return this.items.size();
            }
            this.items.add(source.next());
        }
    }
}
