// Stands for ZXing's AI01weightDecoder (com.google.zxing.oned.rss.expanded.decoders, package-private in the library)
// in the app.core expanded-RSS decoder copies: a GTIN decoder (EanWriter) that also writes a compressed weight, whose
// AI prefix (appendPrefix = addWeightCode) and value mapping (mapIndex = checkWeight) the subclasses give; encode is
// the subclass's parseInformation.
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public abstract class AbstractEncoder extends EanWriter {

    public AbstractEncoder(BitArray bits) {
        super(bits);
    }

    public abstract String encode() throws NotFoundException, FormatException;

    @Override
    public String decode() throws NotFoundException, FormatException {
        return encode();
    }

    /** encodeCompressedWeight: the prefix, then the mapped weight padded to six digits. */
    public final void appendCheck(StringBuilder buf, int currentPos, int weightSize) {
        int originalWeightNumeric = getBitReader().readBits(currentPos, weightSize);
        appendPrefix(buf, originalWeightNumeric);

        int weightNumeric = mapIndex(originalWeightNumeric);

        int currentDivisor = 100000;
        for (int i = 0; i < 5; ++i) {
            if (weightNumeric / currentDivisor == 0) {
                buf.append('0');
            }
            currentDivisor /= 10;
        }
        buf.append(weightNumeric);
    }

    public abstract void appendPrefix(StringBuilder buf, int weight);

    public abstract int mapIndex(int weight);
}
