/*
 * Maps a number to a HashAlgorithm by delegating to HashAlgorithm.forNumber.
 */
package app.core;

public class ProtoEnumParser implements EnumNumberMap<HashAlgorithm> {
    @Override
    public HashAlgorithm forNumber(int number) {
        return HashAlgorithm.forNumber(number);
    }
}
