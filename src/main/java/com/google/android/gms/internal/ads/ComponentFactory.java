/*
 * Builds a BuiltComponent from four injected providers plus the shared background executor. Every
 * provider is read anew on each create call, so the result reflects what the providers hold at
 * that moment.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements Factory {
    public final Provider executorProvider;
    public final Provider g00Provider;
    public final Provider bnProvider;
    public final Provider oiProvider;

    public ComponentFactory(Provider oiProvider, ProvidedComponentProvider g00Provider, Provider bnProvider, Provider executorProvider) {
        this.oiProvider = oiProvider;
        this.g00Provider = g00Provider;
        this.bnProvider = bnProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final BuiltComponent create() {
        ComponentInput oiInstance = (ComponentInput) this.oiProvider.get();
        // The second provider must be a ProvidedComponentProvider, as its get is called through
        // that cast.
        ProvidedComponent g00Instance = ((ProvidedComponentProvider) this.g00Provider).get();
        ComponentDependency bnInstance = (ComponentDependency) this.bnProvider.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
        BackgroundExecutor oeInstance = AdExecutors.BACKGROUND;
        AdFutures.checkNotNull(oeInstance);
        // The constructor arguments follow the order the providers are read in, with the static
        // background executor last.
        return new BuiltComponent(oiInstance, g00Instance, bnInstance, executor, oeInstance);
    }
}
