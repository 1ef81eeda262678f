/*
 * Insertion-ordered map on a doubly linked list of Node entries, built so that entries can be
 * removed while iterators walk the list. Each iterator from iterator() is registered in a
 * weak-keyed map. remove passes the node to every registered iterator before unlinking it, so each
 * can move its position off that node. findNode walks from head by key equality, and equals,
 * hashCode and toString all iterate through iterator().
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node, or null when empty; head and tail are either both null or both set.
     */
    public Node<K, V> head;
    /**
     * Weak keys let iterators that are no longer referenced drop out without an unregister call;
     * the values are always FALSE.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iteratorListeners = new WeakHashMap<>();
    /**
     * Count of linked nodes, changed only by put and remove.
     */
    public int size = 0;
    /**
     * Last node, after which put appends.
     */
    public Node<K, V> tail;

    /**
     * Walks head to tail: forward steps toward the tail, backward toward the head.
     */
    public static final class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        /**
         * backward is used only to pull expectedEnd one step toward the start when the end node is
         * removed.
         */
        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Mirror of AscendingIterator, so forward steps toward the head.
     */
    public static final class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }
    }

    // Walks from the head and also reaches nodes appended after it was created
    public final class IteratorWithAdditions implements Iterator, SupportRemove<K, V> {
        /**
         * Node last returned by next, or null after running off the end or after its node was
         * removed with no predecessor.
         */
        public Node<K, V> cursor;
        /**
         * True until the first next call, and true again when removing the current node leaves
         * nothing before it, so the walk restarts from head.
         */
        public boolean beforeFirst;

        public IteratorWithAdditions() {
            this.beforeFirst = true;
        }

        /**
         * If the current node is removed, step back to its predecessor, so the following next
         * lands on the node that took its place.
         */
        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> current = this.cursor;
            if (node == current) {
                Node<K, V> previous = current.prev;
                this.cursor = previous;
                this.beforeFirst = previous == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeFirst) {
                return SafeIterableMap.this.head != null;
            }
            Node<K, V> node = this.cursor;
            // cursor.next is read live, so a node appended after the cursor is still reached.
            return (node == null || node.next == null) ? false : true;
        }

        @Override
        public final Object next() {
            if (this.beforeFirst) {
                this.beforeFirst = false;
                this.cursor = SafeIterableMap.this.head;
            } else {
                Node<K, V> node = this.cursor;
                // Calling next past the end leaves cursor null and returns null instead of
                // throwing.
                this.cursor = node != null ? node.next : null;
            }
            return this.cursor;
        }
    }

    /**
     * next holds the next node to return and expectedEnd the last one to return. Both bounds are
     * fixed at creation, so nodes appended later are not visited.
     */
    public static abstract class ListIteratorBase<K, V> implements Iterator, SupportRemove<K, V> {
        public Node<K, V> expectedEnd;
        public Node<K, V> next;

        public ListIteratorBase(Node<K, V> start, Node<K, V> expectedEnd) {
            this.expectedEnd = expectedEnd;
            this.next = start;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> newNext = null;
            // Removing a node that is both next and the end empties the walk at once.
            if (this.expectedEnd == node && node == this.next) {
                this.next = null;
                this.expectedEnd = null;
            }
            Node<K, V> end = this.expectedEnd;
            if (end == node) {
                // End removed: move the end one step toward the start so the walk still stops at a
                // linked node; for list A,B,C with next at B and end C, removing C sets the end to
                // B, so B is still returned and then the walk stops.
                this.expectedEnd = backward(end);
            }
            Node<K, V> next = this.next;
            if (next == node) {
                // Next removed: advance past it unless it was also the end, in which case next
                // becomes null and the walk is over.
                if (next != this.expectedEnd && this.expectedEnd != null) {
                    newNext = forward(next);
                }
                this.next = newNext;
            }
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        @Override
        public final Object next() {
            Node<K, V> result = this.next;
            Node<K, V> newNext = null;
            // Once the returned node is expectedEnd, next becomes null and hasNext turns false.
            if (result != this.expectedEnd && this.expectedEnd != null) {
                newNext = forward(result);
            }
            this.next = newNext;
            return result;
        }
    }

    /**
     * Called by remove with each node that is about to be unlinked.
     */
    public interface SupportRemove<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Maps are equal when their sizes match and their entries match pairwise in iteration order,
     * so the same pairs in a different order compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Checking size first avoids walking lists of different length.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = other.iterator();
        while (true) {
            ListIteratorBase listIteratorBase = (ListIteratorBase) it;
            if (!listIteratorBase.hasNext()) {
                break;
            }
            if (!((ListIteratorBase) it2).hasNext()) {
                return false;
            }
            Map.Entry entry = (Map.Entry) listIteratorBase.next();
            Object next = it2.next();
            // Node.equals compares both key and value, and accepts only another Node.
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // The maps are equal only if the other list runs out at the same point.
        return !((ListIteratorBase) it2).hasNext();
    }

    /**
     * Linear scan from head using the stored key's equals; it returns null when the key is absent,
     * and every stored key must be non-null.
     */
    public Node<K, V> findNode(K k) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Adds only new keys, at the tail, and returns null for them; for an existing key nothing
     * changes and its current value is returned, so put never replaces a value.
     */
    public V put(K k, V v) {
        Node<K, V> existing = findNode(k);
        if (existing != null) {
            return existing.value;
        }
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> last = this.tail;
        // Empty map: the new node becomes both head and tail.
        if (last == null) {
            this.head = node;
            this.tail = node;
            return null;
        }
        last.next = node;
        node.prev = last;
        this.tail = node;
        return null;
    }

    /**
     * Sum of the entry hashes (key hash XOR value hash), so order does not matter; entries hashing
     * to 5 and 3 give 8.
     */
    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (true) {
            ListIteratorBase listIteratorBase = (ListIteratorBase) it;
            if (!listIteratorBase.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) listIteratorBase.next()).hashCode();
        }
    }

    /**
     * Returns the removed value, or null when the key is absent.
     */
    public V remove(K k) {
        Node<K, V> removed = findNode(k);
        if (removed == null) {
            return null;
        }
        this.size--;
        WeakHashMap<SupportRemove<K, V>, Boolean> listeners = this.iteratorListeners;
        if (!listeners.isEmpty()) {
            Iterator<SupportRemove<K, V>> it = listeners.keySet().iterator();
            while (it.hasNext()) {
                // Listeners run before the node is unlinked, so its prev and next links are still
                // intact for them to step along.
                it.next().onNodeRemoved(removed);
            }
        }
        // A removed head or tail moves head or tail to the neighbour; otherwise the two neighbours
        // are linked to each other.
        Node<K, V> prev = removed.prev;
        if (prev != null) {
            prev.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node<K, V> next = removed.next;
        if (next != null) {
            next.prev = prev;
        } else {
            this.tail = prev;
        }
        removed.next = null;
        removed.prev = null;
        return removed.value;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Bounds are the current head and tail, so the walk covers the entries present now, minus
        // any removed during it.
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        // Registered so that remove can move this iterator off a node being removed.
        this.iteratorListeners.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    /**
     * Formats the entries as [k1=v1, k2=v2]; an empty map gives [].
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            ListIteratorBase listIteratorBase = (ListIteratorBase) it;
            if (!listIteratorBase.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) listIteratorBase.next()).toString());
            if (listIteratorBase.hasNext()) {
                sb.append(", ");
            }
        }
    }

    /**
     * Key and value are final and only the links change; setValue throws, so a value changes only
     * through remove followed by put.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Key and value must both be non-null, because equals is called on them.
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: nodes with equal key and value get the same hash.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }
}
