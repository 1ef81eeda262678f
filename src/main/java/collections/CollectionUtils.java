/*
 * Copies a list into a HashSet, dropping duplicates and order.
 */
package collections;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    public static <T> Set<T> toSet(List<T> list) {
        return new HashSet<>(list);
    }
}
