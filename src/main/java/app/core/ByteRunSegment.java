/*
 * Writes a run of bytes from a shared input array into a ZXing BitArray, with 5-bit marker and
 * length headers, and shows its index range in toString. Only start and length are stored, so
 * write needs the same array the segment was built for.
 */
package app.core;

import com.google.zxing.common.BitArray;
/**
 * A segment covering a run of input bytes.
 */
public final class ByteRunSegment extends Segment2 {

    public final int start;
    public final int length;

    public ByteRunSegment(final Segment2 parent, final int value, final int length) {

        super(parent);
        this.start=value;
        this.length=length;
    }

    @Override
    public void write(final BitArray out, final byte[] data) {

        for (int i = 0; i < this.length; i++) {

            // && binds tighter than ||, so headers come at i 0 and, for runs of 32 to 62 bytes,
            // again at i 31. Length 40 gives 31, 31, bytes 0 to 30, then 31, 9, bytes 31 to 39. A
            // zero length writes nothing.
            if (i == 0 || i == 31 && this.length <= 62) {

                out.appendBits(31, 5);
                if (this.length > 62) {

                    // Runs over 62 bytes get one 16-bit field holding length minus 31, so 100 is
                    // written as 69.
                    out.appendBits(this.length - 31, 16);
                }else{

                    if (i == 0) {

                        out.appendBits(Math.min(this.length , 31), 5);
                    }else{

                        out.appendBits(this.length - 31, 5);
                    }
                }
            }
            out.appendBits(data[this.start + i], 8);
        }
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder()
                .append(LiteralDecoder.decodeWithKeys("1", (short) (OffsetSeed.seed() ^ 0x59a0), (short) (OffsetSeed.seed() ^ 0x517))).append(this.start);

        short shift = (short) (PadSeed.seed() ^ 0xe74);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[count] = codec.fromCode(shift + count + codec.toCode(c));
            count++;
        }

        return builder.append(new String(codes, 0, count)).append(this.start+this.length-1).append('>').toString();
    }
}
