/*
 * Map sorted by key that holds its smallest keys in an array-backed list of at most arrayCapacity
 * entries and the rest in a TreeMap. Every list key compares below every overflow key. put pushes
 * the list's last entry into the overflow when the list is full, and removeAt pulls the overflow's
 * first entry back into the list. Both containers start as shared empty collections and are
 * swapped for real ones on the first write. After makeImmutable, put, remove and clear throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    // Constructor reached from FieldSortedMap; the second argument is unused.
    public SmallSortedMap(int i, FieldSortedMap tag) {
        this(i);
    }

    /**
     * These static accessors let code outside an instance reach its private list, overflow map,
     * mutability check and removeAt.
     */
    public static List entryListOf(SmallSortedMap map) {
        return map.entryList;
    }

    public static void checkMutableOf(SmallSortedMap map) {
        map.checkMutable();
    }

    public static Map overflowMapOf(SmallSortedMap map) {
        return map.overflowMap;
    }

    public static Object removeAtOf(SmallSortedMap map, int index) {
        return map.removeAt(index);
    }

    public static <FieldDescriptorType extends
            FieldDescriptor<FieldDescriptorType>>
    SmallSortedMap<FieldDescriptorType, Object> newFieldMap(int i) {
        return new FieldSortedMap(i);
    }

    public static <K extends Comparable<K>, V> SmallSortedMap<K, V> newMap(int i) {
        return new SmallSortedMap<K, V>(i);
    }

    /**
     * Upper bound on entryList's size; list positions run from 0 to arrayCapacity - 1.
     */
    public final int arrayCapacity;

    public List<SortedMapEntry> entryList;

    public Map<K, V> overflowMap;

    public boolean immutable;

    /**
     * Built lazily by entrySet; it is volatile so that a view published by one thread is visible
     * to others.
     */
    public volatile EntrySetView cachedEntrySetView;

    public SmallSortedMap(final int arrayCapacity) {
        this.arrayCapacity = arrayCapacity;
        entryList = Collections.emptyList();
        overflowMap = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!immutable) {
            // Only the overflow map is wrapped; the entry list is left as is and is guarded by the
            // checkMutable calls instead.
            overflowMap = overflowMap.isEmpty() ? Collections.<K, V>emptyMap() :
                    Collections.unmodifiableMap(overflowMap);
            immutable = true;
        }
    }

    public boolean isImmutable() {
        return immutable;
    }

    public int getEntryListSize() {
        return entryList.size();
    }

    public Map.Entry<K, V> getEntryAt(final int index) {
        return (Map.Entry) entryList.get(index);
    }

    public int getOverflowSize() {
        return overflowMap.size();
    }

    public Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return overflowMap.isEmpty() ? EmptyIterable.<Map.Entry<K, V>>empty() :
                overflowMap.entrySet();
    }

    @Override
    public int size() {
        return entryList.size() + overflowMap.size();
    }

    @Override

    public boolean containsKey(final Object object) {
        @SuppressWarnings("unchecked") final
        Comparable<K> key = (Comparable<K>) object;
        // The cast throws ClassCastException for keys that are not Comparable. The list is
        // searched first, then the overflow map.
        return findIndex((K) key) >= 0 || overflowMap.containsKey(key);
    }

    @Override

    public V get(final Object object) {
        @SuppressWarnings("unchecked") final
        Comparable<K> key = (Comparable<K>) object;
        final int index = findIndex((K) key);
        if (index >= 0) {
            return (V) entryList.get(index).getValue();
        }
        return (V) overflowMap.get(key);
    }

    @Override

    public V put(final K key, final V value) {
        checkMutable();
        final int index = findIndex(key);
        if (index >= 0) {
            return (V) entryList.get(index).setValue(value);
        }
        prepareEntryList();
        // Decodes findIndex's negative result; for example, -3 means insertion at position 2.
        final int insertionPoint = -(index + 1);
        // This point is only reached when the list is full and the key sorts after all of its
        // keys, so the key belongs in the overflow map, and put returns any value it replaced
        // there.
        if (insertionPoint >= arrayCapacity) {
            return getOverflowMapMutable().put(key, value);
        }
        // When the list is full, its largest entry is evicted to the overflow so list keys stay
        // below overflow keys. With capacity 2 holding 1 and 5, putting 3 moves 5 to the overflow
        // and leaves 1 and 3.
        if (entryList.size() == arrayCapacity) {
            final SortedMapEntry lastEntryInList = entryList.remove(arrayCapacity - 1);
            ((SortedMap) getOverflowMapMutable()).put(lastEntryInList.getKey(),
                    lastEntryInList.getValue());
        }
        entryList.add(insertionPoint, new SortedMapEntry(this, key, value));
        return null;
    }

    @Override
    public void clear() {
        checkMutable();
        // Skips clearing containers that are already empty, including the initial shared empty
        // ones.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override

    public V remove(final Object object) {
        checkMutable();
        @SuppressWarnings("unchecked") final
        Comparable<K> key = (Comparable<K>) object;
        final int index = findIndex((K) key);
        if (index >= 0) {
            return removeAt(index);
        }
        // The overflow only holds keys larger than the list's, and an empty one may be the shared
        // empty map, so the lookup is skipped.
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(key);
    }

    private V removeAt(final int index) {
        checkMutable();
        // After the list entry goes, the overflow's smallest entry moves to the list's end, so the
        // list stays full whenever the overflow has entries.
        final V removed = (V) entryList.remove(index).getValue();
        if (!overflowMap.isEmpty()) {
            final Iterator<Entry<K, V>> iterator =
                    getOverflowMapMutable().entrySet().iterator();
            entryList.add(new SortedMapEntry(this, iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    // Binary search in the entry list; a negative result is -(insertion point + 1).
    private int findIndex(final K key) {
        int left = 0;
        int right = entryList.size() - 1;
        if (right >= 0) {
            // The last key is compared first so that appending a largest key costs one comparison.
            // With keys 2, 4, 7 and key 9 this returns -(2 + 2) = -4, that is, insertion point 3.
            final int comparison = key.compareTo((K) entryList.get(right).getKey());
            if (comparison > 0) {
                return -(right + 2);
            } else if (comparison == 0) {
                return right;
            }
        }
        while (left <= right) {
            final int mid = (left + right) / 2;
            final int comparison =
                    key.compareTo((K) entryList.get(mid).getKey());
            if (comparison < 0) {
                right = mid - 1;
            } else if (comparison > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // With keys 2, 4, 7 and key 5, left ends at 2 and the result is -3.
        return -(left + 1);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (cachedEntrySetView == null) {
            cachedEntrySetView = new EntrySetView(this, null);
        }
        return cachedEntrySetView;
    }

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    private SortedMap<K, V> getOverflowMapMutable() {
        checkMutable();
        // Replaces the initial shared empty map with a TreeMap on first write; a non-empty
        // overflow is already that TreeMap.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap<K, V>();
        }
        return (SortedMap<K, V>) overflowMap;
    }

    private void prepareEntryList() {
        checkMutable();
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            // Sized to arrayCapacity, the most entries the list ever holds.
            entryList = new ArrayList<SortedMapEntry>(arrayCapacity);
        }
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmallSortedMap)) {
            return super.equals(object);
        }
        final SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) object;
        final int size = size();
        if (size != other.size()) {
            return false;
        }
        final int entryListSize = getEntryListSize();
        // The same entries can split differently between list and overflow, for example when
        // capacities differ, so comparison falls back to the entry sets.
        if (entryListSize != other.getEntryListSize()) {
            return entrySet().equals(other.entrySet());
        }
        // With the same split, list entries are compared pairwise in order, then the overflow maps
        // are compared as a whole.
        for (int i = 0; i < entryListSize; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                return false;
            }
        }
        if (entryListSize != size) {
            return overflowMap.equals(other.overflowMap);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the list entries' hashes and adds the overflow map's hash, which is itself a sum of
        // its entry hashes.
        int result = 0;
        final int entryListSize = getEntryListSize();
        for (int i = 0; i < entryListSize; i++) {
            result += entryList.get(i).hashCode();
        }
        return getOverflowSize() > 0 ? result + overflowMap.hashCode() : result;
    }
}
