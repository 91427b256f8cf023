// Stands for Tink 1.2's proto enum com.google.crypto.tink.proto.EcPointFormat for the app.core Tink proto copies, which are
// built on the app.core protobuf-lite copy (the library enum implements the library's EnumLite, not the copy's).
// Same constants and numbers.
package app.core;

public enum PointFormat implements EnumLite {
    UNKNOWN_FORMAT(0),
    UNCOMPRESSED(1),
    COMPRESSED(2),
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED(3),
    UNRECOGNIZED(-1);

    private final int value;

    PointFormat(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static PointFormat forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_FORMAT;
            case 1:
                return UNCOMPRESSED;
            case 2:
                return COMPRESSED;
            case 3:
                return DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            default:
                return null;
        }
    }

    public static EnumLiteMap<PointFormat> internalGetValueMap() {
        return new EnumLiteMap<PointFormat>() {
            @Override
            public PointFormat findValueByNumber(int number) {
                return PointFormat.forNumber(number);
            }
        };
    }
}
