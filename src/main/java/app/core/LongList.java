/*
 * Extends ProtoList of Long with methods that get, exchange and add primitive long values.
 */
package app.core;

public interface LongList extends ProtoList<Long> {

    long getLong(int index);

    long exchangeLong(int index, long value);

    void addLong(long value);

    LongList subList(int index);

}
