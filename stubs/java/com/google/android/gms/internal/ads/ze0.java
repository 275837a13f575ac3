// Stand-in for the ads SDK's settable future (c: take the outcome of another future).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class ze0 extends CompletableFuture<Object> {
    public void c(ze0 source) {
        source.whenComplete((value, error) -> {
            if (error == null) complete(value);
            else completeExceptionally(error);
        });
    }
}
