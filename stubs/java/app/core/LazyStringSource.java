// Stands for protobuf-lite's LazyStringList in the app.core protobuf-lite copy: a list of strings whose elements
// may be kept as app.core ByteStrings or byte arrays until read (LazyStringArray and its read-only view).
package app.core;

import java.util.Collection;
import java.util.List;

public interface LazyStringSource extends List<String> {
    Object getRaw(int index);

    ByteString getLazy(int index);

    byte[] getBytes(int index);

    void addLazy(ByteString element);

    void addBytes(byte[] element);

    void overwriteLazy(int index, ByteString element);

    void overwriteBytes(int index, byte[] element);

    boolean addAllLazyList(Collection<? extends ByteString> element);

    boolean addAllBytes(Collection<byte[]> element);

    List<?> asUnmodifiableList();

    void addAllFrom(LazyStringSource other);

    List<byte[]> asByteArrayList();

    List<ByteString> asLazyList();

    LazyStringSource getUnmodifiableView();
}
