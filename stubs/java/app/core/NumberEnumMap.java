// Stands for protobuf-lite's Internal.EnumLiteMap with its lookup named fromNumber (EnumValueMapper implements it).
package app.core;

public interface NumberEnumMap<T> extends EnumLiteMap<T> {
    T fromNumber(int number);

    @Override
    default T findValueByNumber(int number) {
        return fromNumber(number);
    }
}
