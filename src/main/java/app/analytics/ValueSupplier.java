/*
 * Declares one method, get, that returns a ValueHolder.
 */
package app.analytics;

import values.ValueHolder;

public interface ValueSupplier {
    ValueHolder get();
}
