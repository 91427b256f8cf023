/*
 * Implements a string list whose slots hold a String, a ByteString or a byte[], converting between
 * these forms only when an element is read. get turns a slot into a String and caches it only when
 * the bytes are valid UTF-8, while getLazy and getBytes cache whichever form they produce. Every
 * mutator calls ensureMutable first, and the shared EMPTY instance is marked immutable in the
 * static block. Static helpers let the byte and lazy list views reach the private insert and set
 * methods.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArray extends AbstractStringList<String> implements LazyStringSource, RandomAccess {
    public static final LazyStringArray EMPTY;
    public static final LazyStringSource EMPTY_LIST;
    public final List<Object> list;

    static {
        // One instance serves as both EMPTY and EMPTY_LIST; markImmutable runs before either field
        // is used, so the shared empty list refuses changes through ensureMutable.
        LazyStringArray lazyStringList = new LazyStringArray();
        EMPTY = lazyStringList;
        lazyStringList.markImmutable();
        EMPTY_LIST = lazyStringList;
    }

    // Static entry points used by the byte and lazy list views.
    public static Object setLazyIn(LazyStringArray target, int index, ByteString value) {
        return target.setLazyAt(index, value);
    }

    public static void insertLazyIn(LazyStringArray target, int index, ByteString value) {
        target.insertLazy(index, value);
    }

    public static byte[] toBytes(Object o) {
        return toByteArray(o);
    }

    public static ByteString toLazy(Object o) {
        return toLazyValue(o);
    }

    public static Object setBytesIn(LazyStringArray target, int index, byte[] value) {
        return target.setBytesAt(index, value);
    }

    public static void insertBytesIn(LazyStringArray target, int index, byte[] value) {
        target.insertBytes(index, value);
    }

    public static LazyStringArray emptyList() {
        return EMPTY;
    }

    public LazyStringArray() {
        this(10);
    }

    public LazyStringArray(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    public LazyStringArray(LazyStringSource from) {
        this.list = new ArrayList(from.size());
        addAll(from);
    }

    public LazyStringArray(List<String> list) {
        // Copies the incoming list into a new ArrayList, so later changes to the caller's list do
        // not affect this one.
        this((ArrayList<Object>) new ArrayList(list));
    }

    public LazyStringArray(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public LazyStringArray mutableCopyWithCapacity(int capacity) {
        // A capacity smaller than the current size is rejected; for example, size 5 with capacity
        // 3 throws IllegalArgumentException. The copy shares element objects, including byte
        // arrays, with this list.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(this.list);
        return new LazyStringArray(newList);
    }

    @Override
    public String get(int index) {
        Object o = this.list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            String s = bs.toUtf8String();
            // A slot is replaced only when its bytes are valid UTF-8; otherwise the stored form
            // stays, so later byte reads still see the original bytes.
            if (bs.isValidUtf8()) {
                this.list.set(index, s);
            }
            return s;
        }
        byte[] ba = (byte[]) o;
        String s2 = Utf8Codec.decodeUtf8(ba);
        if (Utf8Codec.isValidUtf8(ba)) {
            this.list.set(index, s2);
        }
        return s2;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public String set(int index, String s) {
        ensureMutable();
        Object o = this.list.set(index, s);
        // set returns the previous element converted to a String without changing modCount, since
        // replacing a slot is not a structural change.
        return asString(o);
    }

    @Override
    public void add(int index, String s) {
        ensureMutable();
        this.list.add(index, s);
        this.modCount++;
    }

    private void insertLazy(int index, ByteString b) {
        ensureMutable();
        this.list.add(index, b);
        this.modCount++;
    }

    private void insertBytes(int index, byte[] b) {
        ensureMutable();
        this.list.add(index, b);
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends String> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends String> c) {
        Collection<?> safeC;
        ensureMutable();
        // Raw elements from another lazy source are copied as they are stored, through its
        // unmodifiable view, so bytes are not decoded during the copy.
        if (c instanceof LazyStringSource) {
            safeC = ((LazyStringSource) c).asUnmodifiableList();
        } else {
            safeC = c;
        }
        boolean ret = this.list.addAll(index, safeC);
        this.modCount++;
        return ret;
    }

    @Override
    public boolean addAllLazyList(Collection<? extends ByteString> values) {
        ensureMutable();
        boolean ret = this.list.addAll(values);
        this.modCount++;
        return ret;
    }

    @Override
    public boolean addAllBytes(Collection<byte[]> values) {
        ensureMutable();
        boolean ret = this.list.addAll(values);
        this.modCount++;
        return ret;
    }

    @Override
    public String remove(int index) {
        ensureMutable();
        Object o = this.list.remove(index);
        this.modCount++;
        return asString(o);
    }

    @Override
    public void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public void addLazy(ByteString value) {
        ensureMutable();
        this.list.add(value);
        this.modCount++;
    }

    @Override
    public void addBytes(byte[] value) {
        ensureMutable();
        this.list.add(value);
        this.modCount++;
    }

    @Override
    public Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public ByteString getLazy(int index) {
        Object o = this.list.get(index);
        ByteString b = toLazyValue(o);
        // The identity check writes back only when a conversion produced a new object, so a slot
        // already holding a ByteString is left alone.
        if (b != o) {
            this.list.set(index, b);
        }
        return b;
    }

    @Override
    public byte[] getBytes(int index) {
        Object o = this.list.get(index);
        // A slot already holding a byte[] is returned as that same array, not a copy, so writing
        // into it changes the list's contents.
        byte[] b = toByteArray(o);
        if (b != o) {
            this.list.set(index, b);
        }
        return b;
    }

    @Override
    public void overwriteLazy(int index, ByteString value) {
        setLazyAt(index, value);
    }

    private Object setLazyAt(int index, ByteString value) {
        ensureMutable();
        return this.list.set(index, value);
    }

    @Override
    public void overwriteBytes(int index, byte[] value) {
        setBytesAt(index, value);
    }

    private Object setBytesAt(int index, byte[] value) {
        ensureMutable();
        return this.list.set(index, value);
    }

    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            String string = bs.toUtf8String();
            return string;
        }
        // Any element that is neither a String nor a ByteString is cast to byte[]; a slot of
        // another type fails here with ClassCastException.
        byte[] ba = (byte[]) o;
        String string2 = Utf8Codec.decodeUtf8(ba);
        return string2;
    }

    public static ByteString toLazyValue(Object o) {
        if (o instanceof ByteString) {
            return (ByteString) o;
        }
        if (o instanceof String) {
            return ByteString.fromUtf8((String) o);
        }
        byte[] ba = (byte[]) o;
        return ByteString.copyOf(ba);
    }

    public static byte[] toByteArray(Object o) {
        if (o instanceof byte[]) {
            return (byte[]) o;
        }
        if (o instanceof String) {
            return Utf8Codec.encodeUtf8((String) o);
        }
        ByteString bs = (ByteString) o;
        return bs.toByteArray();
    }

    @Override
    public List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public void addAllFrom(LazyStringSource other) {
        ensureMutable();
        for (Object v : other.asUnmodifiableList()) {
            if (v instanceof byte[]) {
                byte[] b = (byte[]) v;
                // Byte arrays are copied with Arrays.copyOf so the two lists never share a mutable
                // array; String and ByteString values are added as they are.
                this.list.add(Arrays.copyOf(b, b.length));
            } else {
                this.list.add(v);
            }
        }
    }

    @Override
    public List<byte[]> asByteArrayList() {
        return new ByteArrayList(this);
    }

    @Override
    public List<ByteString> asLazyList() {
        return new WrappedList(this);
    }

    @Override
    public LazyStringSource getUnmodifiableView() {
        // A mutable list is wrapped in a read-only view, while an immutable one is returned
        // directly because it cannot change.
        if (!isImmutable()) {
            return new ReadOnlyLazyStringView(this);
        }
        return this;
    }
}
