/*
 * Delegates every iterator() call to IteratorSource.objectIterator().
 */
package app.core;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {

    @Override
    public Iterator<Object> iterator() {

        return IteratorSource.objectIterator();
    }
}
