// Stands for protobuf-lite's Internal.EnumLiteMap in the app.core protobuf-lite copy. Its implementations name the
// lookup findValueByNumber or convert; each name hands on to the other, an implementation overrides one.
package app.core;

public interface EnumLiteMap<T> {
    default T findValueByNumber(int number) {
        return convert(number);
    }

    default T convert(int number) {
        return findValueByNumber(number);
    }
}
