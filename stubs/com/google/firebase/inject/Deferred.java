// Stands in for Firebase's Deferred provider: the analytics connector never becomes available.
package com.google.firebase.inject;

public interface Deferred<T> {
    default void whenAvailable(DeferredHandler<T> handler) {
    }

    interface DeferredHandler<T> {
    }
}
