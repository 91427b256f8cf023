package app.core;

public class HashUtils {

    public static boolean isAboveScale(float pA) {
        return new Float(pA).compareTo(Defaults3.scale) > 0;
    }

    public static void sneakyThrow(Throwable e) {
        HashUtils.<RuntimeException>doSneakyThrow(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void doSneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Computes a SHA-256 style digest of the given bytes.
     */
    public static byte[] sha256(byte[] pB) {
        int[] wIN = new int[64];
        int stateSize = 8;
        int[] hsTemp = new int[stateSize];
        int[] hs = new int[stateSize];
        int unusedLast = hs[7];
        hs[0] = 1779033703;
        hs[1] = -1150833019;
        hs[2] = 1013904242;
        hs[3] = -1521486534;
        hs[4] = 1359893119;
        hs[5] = -1694144372;
        hs[6] = 528734635;
        hs[7] = 1541459225;
        int[] words = WordCodec.toPaddedWords(pB);
        int length = words.length;
        int blockWords = 16;
        final int blocksCount = length / blockWords;
        for (int block = 0; block < blocksCount; block++) {
            System.arraycopy(words, block * 16, wIN, 0, blockWords);
            for (int c = RoundSeed.key() ^ 0xab2fb35b; c < wIN.length; c++) {
                wIN[c] = Sha256Helper.smallSigma1(wIN[c - 2])
                        + wIN[c - 7]
                        + Sha256Helper.smallSigma0(wIN[c - 15])
                        + wIN[c - 16];
            }
            System.arraycopy(hs, 0, hsTemp, 0, hs.length);
            for (int t = 0; t < wIN.length; t++) {
                int last = hsTemp[7];
                int eIndex = MaskSeed.key() ^ (0x2dd31d2 ^ 0x8c7549ea);
                final int t1 = last + Sha256Helper.bigSigma1(hsTemp[eIndex])
                        + ShiftCodec.choose(hsTemp[eIndex], hsTemp[5], hsTemp[KeySeed.key() ^ (0x177fefe8 ^ 0xcb19f266)])
                        + Sha256Helper.ROUND_CONSTANTS[t] + wIN[t];
                final int t2 = Sha256Helper.bigSigma0(hsTemp[0]) + MaskCodec.majority(hsTemp[0], hsTemp[1], hsTemp[2]);
                System.arraycopy(hsTemp, 0, hsTemp, 1, hsTemp.length - 1);
                hsTemp[eIndex] += t1;
                hsTemp[0] = t1 + t2;
            }
            for (int t = 0; t < hs.length; t++) {
                hs[t] += hsTemp[t];
            }
        }
        return StringCodec.packWords(hs);
    }

    public static String decryptString(String pS, short pKey) {
        int[] codePoints = new int[pS.length()];
        CharCursor helper = new CharCursor(pS);
        int n = 0;
        while (helper.hasNext()) {
            final int c = helper.nextChar();
            CharDecoder decoder = CharDecoder.select(c);
            codePoints[n] = decoder.charOf(pKey + pKey + n + decoder.offsetOf(c));
            n++;
        }
        return new String(codePoints, 0, n);
    }

    public static boolean hasLongSegment(String pS) {
        if (pS.length() == 0) return false;
        if (pS.charAt(0) != 0x0b) return false;
        String[] segments = pS.split(LastUrlStore.separator.toUpperCase());
        for (String segment : segments) {
            if (segment.length() > SegmentLimits.maxLength + 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Write out array values in little Endian form into byte[] b byte by byte.
     * Caller must check the bytes array b size up front.
     *
     * @param i      (input) int value to be converted to byte.
     * @param b      (output) bytes array to receive the written output.
     * @param offset initial starting offset of b.
     * @param count  number of bytes to be converted from i to b.
     */
    public static void writeIntLittleEndian(int i, byte[] b, int offset, int count) {
        // Each step stores the lowest byte of i, then shifts the next byte down
        for (int remaining = count; remaining-- > 0; ) {
            b[offset] = (byte) i;
            i >>= 8;
            offset++;
        }
    }

    // String helpers, as in StringHelperBase.
    public static String decode(String text, short key) { return StringHelperBase.decode(text, key); }
    public static String str(String text, short key) { return StringHelperBase.str(text, key); }
}
