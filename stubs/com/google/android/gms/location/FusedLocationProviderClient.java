// Stand-in for play-services' fused location provider client (com.google.android.gms:
// play-services-location, not served by the registries here): the listeners it holds, by key.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class FusedLocationProviderClient {
    public final Set<Object> listeners = new HashSet<>();

    /** Drops the listener under the key; the task's result says whether there was one. */
    public Task<Boolean> unregisterListener(Object key, int methodKey) {
        // Ignores methodKey and returns an already finished task, while play-services finishes it
        // asynchronously.
        return new Task<>(CompletableFuture.completedFuture(this.listeners.remove(key)));
    }
}
