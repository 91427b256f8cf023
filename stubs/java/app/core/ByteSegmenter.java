package app.core;

import com.google.zxing.aztec.encoder.HighLevelEncoder;
import com.google.zxing.common.BitArray;

import java.nio.charset.Charset;

/**
 * Stands for ZXing's Aztec HighLevelEncoder (com.google.zxing.aztec.encoder.HighLevelEncoder) as the app.core
 * Aztec encoder copy uses it: toBitBuffer is its encode. Hands on to the library's encoder over the bytes, which
 * the caller has already encoded in the charset (the served ZXing 3.4.1 writes no ECI designator for it).
 */
public final class ByteSegmenter {

    private final HighLevelEncoder encoder;
    private final Charset charset;

    public ByteSegmenter(byte[] text, Charset charset) {
        this.encoder = new HighLevelEncoder(text);
        this.charset = charset;
    }

    public BitArray toBitBuffer() {
        return encoder.encode();
    }
}
