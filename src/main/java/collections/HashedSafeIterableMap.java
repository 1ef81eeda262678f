/*
 * Keeps the linked-list behaviour of SafeIterableMap and adds a HashMap from key to node, so a
 * lookup is a hash probe instead of a walk from head. put and remove keep the index in step with
 * the list, and findNode reads only the index.
 */
package collections;

import java.util.HashMap;

public final class HashedSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    public final HashMap<K, Node<K, V>> nodeIndex = new HashMap<>();

    @Override
    public final V put(K key, V value) {
        // An existing key keeps its old value: the new value is ignored and the old one returned.
        Node<K, V> existingNode = findNode(key);
        if (existingNode != null) {
            return existingNode.value;
        }
        Node<K, V> newNode = new Node<>(key, value);
        size++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = newNode;
            this.tail = newNode;
        } else {
            last.next = newNode;
            newNode.prev = last;
            this.tail = newNode;
        }
        this.nodeIndex.put(key, newNode);
        return null;
    }

    @Override
    public final V remove(K k) {
        // The parent finds the node through findNode, unlinks it and notifies iterators, so the
        // index entry may be dropped only afterwards; dropping it first would make the parent's
        // remove find nothing.
        V v = super.remove(k);
        this.nodeIndex.remove(k);
        return v;
    }

    @Override
    public final Node<K, V> findNode(K k) {
        return this.nodeIndex.get(k);
    }
}
