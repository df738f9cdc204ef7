/*
 * Singly linked node pairing a fixed timestamp with a weak reference, held as Object, and the next
 * node.
 */
package app.database;

import java.lang.ref.WeakReference;

public final class WeakNode {
    public final long timestamp;
    public Object ref;
    public WeakNode next;

    public WeakNode(long timestamp, WeakReference ref, WeakNode next) {
        this.timestamp = timestamp;
        this.ref = ref;
        this.next = next;
    }
}
