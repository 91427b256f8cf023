// Stands for protobuf-lite's SmallSortedMap.Entry (private in the library): one key/value pair of the map's sorted
// array part; setting a value checks that the map is still mutable.
package app.core;

import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SortedMapEntry implements Map.Entry<Comparable, Object>, Comparable<SortedMapEntry> {
    private final SmallSortedMap map;
    private final Comparable key;
    private Object value;

    public SortedMapEntry(SmallSortedMap map, Map.Entry<? extends Comparable, ?> copy) {
        this(map, copy.getKey(), copy.getValue());
    }

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Comparable getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int compareTo(SortedMapEntry other) {
        return getKey().compareTo(other.getKey());
    }

    @Override
    public Object setValue(Object newValue) {
        SmallSortedMap.checkMutableOf(map);
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
        return equals(key, other.getKey()) && equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    private static boolean equals(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
