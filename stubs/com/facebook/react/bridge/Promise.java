// Stand-in for React Native's Promise.
package com.facebook.react.bridge;

import java.util.concurrent.CompletableFuture;

/**
 * A CompletableFuture class here; React Native's Promise is an interface.
 */
public class Promise extends CompletableFuture<Object> {

    public void resolve(Object value) {
        complete(value);
    }

    public void reject(Throwable throwable) {
        completeExceptionally(throwable);
    }
}
