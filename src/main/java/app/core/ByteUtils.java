package app.core;

import java.nio.charset.Charset;

public final class ByteUtils {

    /** Assert that the expressions represents a valid subsection of an array. */
    public static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            short key = (short) (DecoderKeyD.value() ^ 0xffffc172);
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int i = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.of(ch);
                codes[i] = codec.fromCode(codec.toCode(ch) - (key ^ i));
                i++;
            }
            throw new ArrayIndexOutOfBoundsException(String.format(
                    new String(codes, 0, i),
                    size,
                    offset,
                    byteCount));
        }
    }

    /** Swaps the bytes of a signed 16-bit short. */
    public static short reverseBytesShort(short s) {
        int i = s & 0xffff;
        return (short) (((i & 0x00ff) << 8)
                | ((i & 0xff00) >>> 8));
    }

    /** Swaps the bytes of a signed 32-bit int. */
    public static int reverseBytesInt(int i) {
        return (((i & 0x000000ff) << 24)
                | ((i & 0xff000000) >>> 24)
                | ((i & 0x00ff0000) >>> 8)
                | ((i & 0x0000ff00) << 8));
    }

    /** Swaps the bytes of a signed 64-bit long. */
    public static long reverseBytesLong(long v) {
        return (((v & 0x00000000000000ffL) << 56)
                | ((v & 0xff00000000000000L) >>> 56)
                | ((v & 0x000000000000ff00L) << 40)
                | ((v & 0x00ff000000000000L) >>> 40)
                | ((v & 0x0000000000ff0000L) << 24)
                | ((v & 0x0000ff0000000000L) >>> 24)
                | ((v & 0x00000000ff000000L) << 8)
                | ((v & 0x000000ff00000000L) >>> 8));
    }

    /** Returns true if the range within this array is equal to the range within {@code other}. */
    public static boolean rangeEquals(
            byte[] a, int startIndex, byte[] b, int otherStartIndex, int size) {
        for (int i = 0; i < size; ++i) {
            if (a[i + startIndex]
                    != b[i + otherStartIndex]) {
                return false;
            }
        }
        return true;
    }

    /** Rethrows {@code t} without declaring it. */
    public static void rethrowUnchecked(Throwable t) {
        ByteUtils.<RuntimeException>sneakyThrow(t);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Charset whose name is decoded when the class loads. */
    public static final Charset CHARSET;

    static {
        short key = (short) (ShortKeySourceAux.value() ^ 0xaa4);
        short offset = (short) (ShortKeySourceAux.value() ^ 0x2929);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int i = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (key + i) - offset);
            i++;
        }
        CHARSET = Charset.forName(new String(codes, 0, i));
    }
}
