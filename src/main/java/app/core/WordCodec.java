package app.core;

public final class WordCodec extends StringHelperBase {
    // Pads the message as SHA-256 does (a 1 bit, zeros, the bit length) and reads it as big-endian 32-bit words.
    public static int[] toPaddedWords(byte[] data) {
        int blocks = (data.length + 8) / 64 + 1;
        byte[] padded = new byte[blocks * 64];
        System.arraycopy(data, 0, padded, 0, data.length);
        padded[data.length] = (byte) 0x80;
        long bits = (long) data.length * 8;
        for (int i = 0; i < 8; i++) {
            padded[padded.length - 1 - i] = (byte) (bits >>> (8 * i));
        }
        int[] words = new int[padded.length / 4];
        for (int i = 0; i < words.length; i++) {
            words[i] = ((padded[4 * i] & 0xff) << 24) | ((padded[4 * i + 1] & 0xff) << 16)
                    | ((padded[4 * i + 2] & 0xff) << 8) | (padded[4 * i + 3] & 0xff);
        }
        return words;
    }
}
