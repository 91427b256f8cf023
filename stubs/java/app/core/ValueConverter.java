// Stands for protobuf-lite's Internal.ListAdapter.Converter in the app.core protobuf-lite copy, both ways: an enum
// list kept as numbers is read (toEnum) and written (toNumber) through it (EnumIntAdapter).
package app.core;

public interface ValueConverter<E, N> {
    E toEnum(N value);

    N toNumber(E value);
}
