// Stands for Tink 1.2's proto enum com.google.crypto.tink.proto.KeyData.KeyMaterialType for the app.core Tink proto copies, which are
// built on the app.core protobuf-lite copy (the library enum implements the library's EnumLite, not the copy's).
// Same constants and numbers.
package app.core;

public enum KeyMaterialType implements EnumLite {
    UNKNOWN_KEYMATERIAL(0),
    SYMMETRIC(1),
    ASYMMETRIC_PRIVATE(2),
    ASYMMETRIC_PUBLIC(3),
    REMOTE(4),
    UNRECOGNIZED(-1);

    private final int value;

    KeyMaterialType(int value) {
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
