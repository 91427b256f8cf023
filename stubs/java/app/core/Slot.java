package app.core;

/**
 * Stands for ZXing's PDF417 Codeword (com.google.zxing.pdf417.decoder.Codeword, package-private there): a
 * codeword found in an image, with its position, bucket, value and the row it belongs to.
 */
public final class Slot {

    private static final int BARCODE_ROW_UNKNOWN = -1;

    private final int startX;
    private final int endX;
    private final int bucket;
    private final int value;
    private int rowNumber = BARCODE_ROW_UNKNOWN;

    public Slot(int startX, int endX, int bucket, int value) {
        this.startX = startX;
        this.endX = endX;
        this.bucket = bucket;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getRowNumber() {
        return rowNumber;
    }
}
