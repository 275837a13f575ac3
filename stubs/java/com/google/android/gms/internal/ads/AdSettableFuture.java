// Stand-in for the ads SDK's settable future (setFuture: take the outcome of another future).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class AdSettableFuture extends CompletableFuture<Object> {
    public void setFuture(AdSettableFuture source) {
        source.whenComplete((value, error) -> {
            if (error == null) complete(value);
            else completeExceptionally(error);
        });
    }
}
