/*
 * Reads one fixed-layout payload from a bit array. It starts with a prefix from
 * StringDecoder.decodeTriple, then adds the result of readBits(4, 4) from the inherited bit
 * reader, then the half that appendEncodedHalf produces from position 8, and lets the reader's
 * finish produce the returned string.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
public final class DataEncoder extends EanWriter {

    public static final int CODE_LENGTH = 4;

    public DataEncoder(BitArray data) {
        super(data);
    }

    @Override
    public String decode() throws NotFoundException, FormatException {
        StringBuilder resultString = new StringBuilder();
        resultString.append(StringDecoder.decodeTriple("", (short) (DecoderKeySource.getKey() ^ 29677)));
        // Marks where the builder ends after the prefix, before the bit read; appendEncodedHalf
        // gets it as its third argument.
        int lastPart = resultString.length();

        resultString.append(getBitReader().readBits(4, 4));

        appendEncodedHalf(resultString, 8, lastPart);

        return getBitReader().finish(resultString, 48);
    }
}
