// Stands for Tink 1.2's proto enum com.google.crypto.tink.proto.HashType (named HashType in the copies of the subtle signers) for the app.core Tink proto copies, which are
// built on the app.core protobuf-lite copy (the library enum implements the library's EnumLite, not the copy's).
// Same constants and numbers.
package app.core;

public enum HashType implements EnumLite {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA256(3),
    SHA512(4),
    UNRECOGNIZED(-1);

    private final int value;

    HashType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
