/*
 * Insertion-ordered map built on a doubly linked list of immutable key/value nodes, with linear
 * lookup that subclasses may replace by overriding find. Each iterator from iterator() is
 * registered in a weak map. remove calls every registered listener before unlinking a node, so
 * live iterators can move their bounds past it. equals, hashCode and toString all walk the entries
 * forward through these same iterators.
 */
package util.collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * First node in insertion order. tail is the last, and both are null when the map is empty.
     */
    public Node<K, V> head;

    /**
     * Weak keys let iterators that are no longer referenced drop out without being notified again.
     * The Boolean value is never read.
     */
    public final WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;
    public Node<K, V> tail;

    public LinkedEntryMap() {
    }

    /**
     * Any LinkedEntryMap, including a subclass, is equal when sizes match and entries match
     * pairwise in the same order by key and value. Maps {a=1,b=2} and {b=2,a=1} are not equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap otherMap = (LinkedEntryMap) obj;
        if (this.size != otherMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator next = otherMap.iterator();
        while (true) {
            BoundedIterator boundedIterator = (BoundedIterator) it;
            if (boundedIterator.hasNext()) {
                BoundedIterator boundedIterator2 = (BoundedIterator) next;
                if (boundedIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) boundedIterator.next();
                    Object next2 = boundedIterator2.next();
                    if ((entry == null && next2 != null) || (entry != null && !entry.equals(next2))) {
                        return false;
                    }
                    continue;
                }
            }
            boolean hasNext = boundedIterator.hasNext();
            boolean hasNext2 = ((BoundedIterator) next).hasNext();
            // Reached when either side runs out first. It is true only if both ran out together.
            return !hasNext && !hasNext2;
        }
    }

    /**
     * An existing key keeps its value: putIfAbsent(a,1) then putIfAbsent(a,2) returns 1 and a
     * stays 1. A new key is appended at the tail, and null is returned.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> find = find(k);
        if (find != null) {
            return find.value;
        }
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
        } else {
            node2.next = node;
            node.prev = node2;
            this.tail = node;
        }
        return null;
    }

    /**
     * Walks from head comparing with key.equals, so cost grows with size, and a missing key
     * returns null.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null if the key is absent.
     */
    public V remove(K k) {
        Node<K, V> find = find(k);
        if (find == null) {
            return null;
        }
        this.size--;
        // Listeners run before unlinking because BoundedIterator steps over the node through its
        // own next and prev links, which are cleared below.
        if (!this.iterators.isEmpty()) {
            Iterator<NodeRemovalListener<K, V>> it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                it.next().onNodeRemoved(find);
            }
        }
        // Removing b from a,b,c links a to c both ways. Removing the head or tail moves head or
        // tail to the neighbour instead.
        Node<K, V> node = find.prev;
        Node<K, V> node2 = find.next;
        if (node != null) {
            node.next = node2;
        } else {
            this.head = node2;
        }
        Node<K, V> node3 = find.next;
        if (node3 != null) {
            node3.prev = node;
        } else {
            this.tail = node;
        }
        find.next = null;
        find.prev = null;
        return find.value;
    }

    /**
     * Registered iterators implement this to hear of each removed node before it is unlinked.
     */
    public static abstract class NodeRemovalListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Immutable entry. setValue always throws, and equality and hash use both key and value,
     * matching the Map.Entry hashCode rule of key hash XOR value hash.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Walks from start to end inclusive, with stepForward and stepBackward deciding the direction.
     * start becomes null after end is returned.
     */
    public static abstract class BoundedIterator<K, V> extends NodeRemovalListener<K, V> implements Iterator {
        public Node<K, V> end;
        public Node<K, V> start;

        public BoundedIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.start = node;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.start != null;
        }

        /**
         * With start at b and end at c over a,b,c: removing c moves end back to b, removing b
         * moves start forward to c, and removing the only remaining bound node clears both.
         */
        @Override // util.collection.LinkedEntryMap.NodeRemovalListener
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            if (node2 == node && node == this.start) {
                this.start = null;
                this.end = null;
            }
            Node<K, V> node4 = this.end;
            if (node4 == node) {
                this.end = stepBackward(node4);
            }
            Node<K, V> node5 = this.start;
            if (node5 == node) {
                Node<K, V> node6 = this.end;
                // If the removed start was also the end, or end is already null, nothing is left
                // to visit.
                if (node5 != node6 && node6 != null) {
                    node3 = stepForward(node5);
                }
                this.start = node3;
            }
        }

        public abstract Node<K, V> stepBackward(Node<K, V> node);

        public abstract Node<K, V> stepForward(Node<K, V> node);

        /**
         * Returns the current start. The cursor stops, becoming null, once start reaches end.
         * Calling it with no elements left returns null rather than throwing.
         */
        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> node = this.start;
            Node<K, V> node2 = this.end;
            this.start = node != node2 && node2 != null ? stepForward(node) : null;
            return node;
        }
    }

    /**
     * Walks through next links, so iterator() covers head to tail.
     */
    public static final class ForwardIterator<K, V> extends BoundedIterator<K, V> {
        public ForwardIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override // util.collection.LinkedEntryMap.BoundedIterator
        public final Node<K, V> stepBackward(Node<K, V> node) {
            return node.prev;
        }

        @Override // util.collection.LinkedEntryMap.BoundedIterator
        public final Node<K, V> stepForward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * A cursor over the live list with no fixed end, so nodes appended during iteration are still
     * reached.
     */
    public final class IteratorWithRemove extends NodeRemovalListener<K, V> implements Iterator {
        public Node<K, V> current;
        /**
         * True before the first next call. It is also set again when the current node is removed
         * with no predecessor, so the next call restarts at head.
         */
        public boolean forward = true;

        public IteratorWithRemove() {
        }

        /**
         * Before the first step it checks for a head. After that it checks for a successor of
         * current.
         */
        @Override // java.util.Iterator
        public final boolean hasNext() {
            if (this.forward) {
                return LinkedEntryMap.this.head != null;
            }
            Node<K, V> node = this.current;
            return (node == null || node.next == null) ? false : true;
        }

        /**
         * If current is removed it falls back to the previous node. Example: current is head a in
         * a,b; removing a sets current to null and forward to true, so next returns b.
         */
        @Override // util.collection.LinkedEntryMap.NodeRemovalListener
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.current;
            if (node == node2) {
                Node<K, V> node3 = node2.prev;
                this.current = node3;
                this.forward = node3 == null;
            }
        }

        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> node;
            if (this.forward) {
                this.forward = false;
                node = LinkedEntryMap.this.head;
            } else {
                Node<K, V> node2 = this.current;
                node = node2 != null ? node2.next : null;
            }
            this.current = node;
            return node;
        }
    }

    /**
     * Walks through prev links, with start toward the tail and end toward the head.
     */
    public static final class BackwardIterator<K, V> extends BoundedIterator<K, V> {
        public BackwardIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override // util.collection.LinkedEntryMap.BoundedIterator
        public final Node<K, V> stepBackward(Node<K, V> node) {
            return node.next;
        }

        @Override // util.collection.LinkedEntryMap.BoundedIterator
        public final Node<K, V> stepForward(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Registration makes later removals adjust this iterator's start and end.
     */
    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        ForwardIterator forwardIterator = new ForwardIterator(this.head, this.tail);
        this.iterators.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    /**
     * Example: entries a=1 and b=2 give "[a=1, b=2]", and an empty map gives "[]".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (((BoundedIterator) it).hasNext()) {
            sb.append(((Map.Entry) ((BoundedIterator) it).next()).toString());
            if (((BoundedIterator) it).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Sums entry hashes with int wraparound. Maps that are equal under equals get the same sum.
     */
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int i = 0;
        while (((BoundedIterator) it).hasNext()) {
            i += ((Map.Entry) ((BoundedIterator) it).next()).hashCode();
        }
        return i;
    }
}
