/*
 * A ByteString view over part of a byte array, spanning bytesLength bytes starting at bytesOffset.
 * The range is checked once in the constructor. Reads and copies then add the offset to
 * slice-relative indices.
 */
package app.core;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class SlicedByteString extends ArrayByteSequence {
    public static final long SERIAL_VERSION = 1;
    public final int bytesLength;
    public final int bytesOffset;

    public SlicedByteString(byte[] bArr, int i, int i2) {
        super(bArr);
        // The end index is i + i2, so a slice with offset 3 and length 4 covers array positions 3
        // through 6 and must fit within bArr.length.
        ByteString.checkRange(i, i + i2, bArr.length);
        this.bytesOffset = i;
        this.bytesLength = i2;
    }

    @Override
    public byte byteAt(int i) {
        // The index is checked against the slice size, not the whole array, so index 4 fails on a
        // 4-byte slice even if the array is longer.
        ByteString.checkIndex(i, size());
        return this.bytes[this.bytesOffset + i];
    }

    @Override
    public int size() {
        return this.bytesLength;
    }

    @Override
    public int getOffsetIntoBytes() {
        return this.bytesOffset;
    }

    @Override
    public void copyToInternal(byte[] bArr, int i, int i2, int i3) {
        // The source index i is relative to the slice. Adding the offset converts it into a
        // position in the backing array.
        System.arraycopy(this.bytes, i + getOffsetIntoBytes(), bArr, i2, i3);
    }

    /**
     * Builds a replacement from the slice's bytes through ByteString.wrap.
     */
    public Object toReplacement() {
        return ByteString.wrap(toByteArray());
    }

    /**
     * Always throws InvalidObjectException, whatever the stream contains.
     */
    private void rejectObjectStream(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException(StringDecoderB.decodeWithKeys("", (short) (KeySourceAlt.key() ^ 0xffff857f), (short) (KeySourceAlt.key() ^ 0xffffb882)));
    }
}
