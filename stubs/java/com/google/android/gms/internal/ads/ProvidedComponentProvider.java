// Stand-in for the ads library's provider of ProvidedComponent.
package com.google.android.gms.internal.ads;

public class ProvidedComponentProvider implements Provider {
    @Override
    public ProvidedComponent get() {
        return new ProvidedComponent();
    }
}
