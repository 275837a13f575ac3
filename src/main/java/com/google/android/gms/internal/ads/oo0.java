package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class oo0 extends AbstractList {
    public static final no0 c = mm0.x(oo0.class);
    public final List a;
    public final Iterator b;

    public oo0(ArrayList list, Iterator source) {
        this.a = list;
        this.b = source;
    }

    @Override
    public final Object get(int i) {
        if (this.a.size() > i) {
            return this.a.get(i);
        }
        Iterator source = this.b;
        if (source.hasNext()) {
            this.a.add(source.next());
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
        no0 log = c;
        log.o("potentially expensive size() call");
        log.o("blowup running");
        while (true) {
            Iterator source = this.b;
            if (!source.hasNext()) {
                return this.a.size();
            }
            this.a.add(source.next());
        }
    }
}
