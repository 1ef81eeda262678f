// Stands in for Firebase's Deferred provider.
package deferred;

public interface DeferredProvider<T> {
    interface DeferredHandler {
    }
}
