/*
 * Maps an int to SignatureEncoding by delegating to SignatureEncoding.forNumber.
 */
package app.core;

public class EnumValueMapper implements NumberEnumMap<SignatureEncoding> {

    @Override
    public SignatureEncoding fromNumber(int number) {
        return SignatureEncoding.forNumber(number);
    }
}
