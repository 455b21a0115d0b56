/*
 * Speeds up LinkedEntryMap by indexing every node in a HashMap, so find becomes a hash lookup
 * instead of a walk from head. putIfAbsent and remove keep the index and the linked order in step.
 */
package util.collection;

import java.util.HashMap;

public final class CacheMap<K, V> extends LinkedEntryMap<K, V> {

    /**
     * Holds the same node objects as the list, so a key maps straight to its position in insertion
     * order.
     */
    public final HashMap<K, LinkedEntryMap.Node<K, V>> map = new HashMap<>();

    public CacheMap() {
    }

    @Override // util.collection.LinkedEntryMap
    public final V putIfAbsent(K k, V v) {
        LinkedEntryMap.Node<K, V> find = find(k);
        if (find != null) {
            return find.value;
        }
        HashMap<K, LinkedEntryMap.Node<K, V>> hashMap = this.map;
        LinkedEntryMap.Node<K, V> node = new LinkedEntryMap.Node<>(k, v);
        this.size++;
        LinkedEntryMap.Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
        } else {
            node2.next = node;
            node.prev = node2;
        }
        this.tail = node;
        // Indexed only after linking. Without this entry, find would miss the key and a second
        // putIfAbsent would append a duplicate node.
        hashMap.put(k, node);
        return null;
    }

    @Override // util.collection.LinkedEntryMap
    public final LinkedEntryMap.Node<K, V> find(K k) {
        return this.map.get(k);
    }

    @Override // util.collection.LinkedEntryMap
    public final V remove(K k) {
        // The superclass must run first, because its find reads this index. Dropping the key
        // beforehand would make it return null and leave the node linked.
        V v = (V) super.remove(k);
        this.map.remove(k);
        return v;
    }
}
