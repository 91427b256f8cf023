// Stands for Tink 1.2's proto enum com.google.crypto.tink.proto.EllipticCurveType for the app.core Tink proto copies, which are
// built on the app.core protobuf-lite copy (the library enum implements the library's EnumLite, not the copy's).
// Same constants and numbers.
package app.core;

public enum EllipticCurve2 implements EnumLite {
    UNKNOWN_CURVE(0),
    NIST_P256(2),
    NIST_P384(3),
    NIST_P521(4),
    UNRECOGNIZED(-1);

    private final int value;

    EllipticCurve2(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static EllipticCurve2 forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CURVE;
            case 2:
                return NIST_P256;
            case 3:
                return NIST_P384;
            case 4:
                return NIST_P521;
            default:
                return null;
        }
    }
}
