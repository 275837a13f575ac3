package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements uo0 {
    public final zo0 executorProvider;
    public final zo0 g00Provider;
    public final zo0 bnProvider;
    public final zo0 oiProvider;

    public ComponentFactory(zo0 oiProvider, h00 g00Provider, zo0 bnProvider, zo0 executorProvider) {
        this.oiProvider = oiProvider;
        this.g00Provider = g00Provider;
        this.bnProvider = bnProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final n00 c() {
        oi oiInstance = (oi) this.oiProvider.c();
        g00 g00Instance = ((h00) this.g00Provider).c();
        bn bnInstance = (bn) this.bnProvider.c();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.c();
        oe oeInstance = pe.a;
        tv.I(oeInstance);
        return new n00(oiInstance, g00Instance, bnInstance, executor, oeInstance);
    }
}
