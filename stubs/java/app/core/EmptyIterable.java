// Stands for protobuf-lite's SmallSortedMap.EmptySet (private in the library): the empty iterable a SmallSortedMap
// hands back for its overflow entries while it has none.
package app.core;

import java.util.Collections;

public final class EmptyIterable {
    private EmptyIterable() {
    }

    public static <T> Iterable<T> empty() {
        return Collections.<T>emptySet();
    }
}
