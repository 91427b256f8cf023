// Stands for protobuf-lite's Internal.ProtobufList in the app.core protobuf-lite copy: a list that is mutable
// until made immutable (isMutable, also named isModifiable). mutableCopyWithCapacity hands back the caller's own
// list type.
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    /** The name the Keyset/KeysetInfo copies give isMutable. */
    default boolean isModifiable() {
        return isMutable();
    }

    void makeImmutable();

    <L extends ProtoList<E>> L mutableCopyWithCapacity(int capacity);
}
