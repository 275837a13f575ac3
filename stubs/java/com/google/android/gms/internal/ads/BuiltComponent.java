// Stand-in for the ads library component that com.google.android.gms.internal.ads.ComponentFactory builds.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class BuiltComponent {

    public BuiltComponent(ComponentInput a, ProvidedComponent b, ComponentDependency c, ScheduledExecutorService d, BackgroundExecutor e) {
    }
}
