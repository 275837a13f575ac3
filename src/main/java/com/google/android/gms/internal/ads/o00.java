package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class o00 implements uo0 {
    public final zo0 d;
    public final zo0 b;
    public final zo0 c;
    public final zo0 a;

    public o00(zo0 oiProvider, h00 g00Provider, zo0 bnProvider, zo0 executorProvider) {
        this.a = oiProvider;
        this.b = g00Provider;
        this.c = bnProvider;
        this.d = executorProvider;
    }

    @Override
    public final n00 c() {
        oi oiInstance = (oi) this.a.c();
        g00 g00Instance = ((h00) this.b).c();
        bn bnInstance = (bn) this.c.c();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.d.c();
        oe oeInstance = pe.a;
        tv.I(oeInstance);
        return new n00(oiInstance, g00Instance, bnInstance, executor, oeInstance);
    }
}
