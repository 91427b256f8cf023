// Stands for protobuf-lite's Internal.EnumLiteMap with its lookup named forNumber (ProtoEnumParser implements it).
package app.core;

public interface EnumNumberMap<T> extends EnumLiteMap<T> {
    T forNumber(int number);

    @Override
    default T findValueByNumber(int number) {
        return forNumber(number);
    }
}
