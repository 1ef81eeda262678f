// Stands in for Firebase's OptionalProvider: the analytics connector never becomes available.
package inject;

import deferred.DeferredProvider;

public class DeferredValue<T> implements DeferredProvider<T> {
    public void whenAvailable(DeferredProvider.DeferredHandler handler) {
    }
}
