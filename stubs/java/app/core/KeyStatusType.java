// Stands for Tink 1.2's proto enum com.google.crypto.tink.proto.KeyStatusType for the app.core Tink proto copies, which are
// built on the app.core protobuf-lite copy (the library enum implements the library's EnumLite, not the copy's).
// Same constants and numbers.
package app.core;

public enum KeyStatusType implements EnumLite {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    private final int value;

    KeyStatusType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static KeyStatusType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_STATUS;
            case 1:
                return ENABLED;
            case 2:
                return DISABLED;
            case 3:
                return DESTROYED;
            default:
                return null;
        }
    }
}
