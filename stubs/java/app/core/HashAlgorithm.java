// Stands for Tink 1.2's proto enum com.google.crypto.tink.proto.HashType for the app.core Tink proto copies, which are
// built on the app.core protobuf-lite copy (the library enum implements the library's EnumLite, not the copy's).
// Same constants and numbers.
package app.core;

public enum HashAlgorithm implements EnumLite {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA256(3),
    SHA512(4),
    UNRECOGNIZED(-1);

    private final int value;

    HashAlgorithm(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static HashAlgorithm forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_HASH;
            case 1:
                return SHA1;
            case 3:
                return SHA256;
            case 4:
                return SHA512;
            default:
                return null;
        }
    }
}
