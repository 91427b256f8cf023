package app.core;

import com.google.zxing.common.BitArray;

/**
 * Stands for ZXing's Aztec SimpleToken (com.google.zxing.aztec.encoder.SimpleToken, package-private there): a
 * value of a given bit count that a token chain writes out (write is its appendTo).
 */
public final class RangeSegment extends Segment2 {

    private final short value;
    private final short bitCount;

    public RangeSegment(Segment2 previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void write(BitArray buffer, byte[] text) {
        buffer.appendBits(value, bitCount);
    }
}
