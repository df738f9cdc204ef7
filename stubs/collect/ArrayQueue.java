// Stand-in for kotlinx.coroutines.internal.ArrayQueue (the unconfined event-loop queue); the JDK's
// ArrayDeque supplies addLast.
package collect;

import java.util.ArrayDeque;

public class ArrayQueue extends ArrayDeque<Object> {
}
