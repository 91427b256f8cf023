// Stands for ZXing's AI013x0x1xDecoder (com.google.zxing.oned.rss.expanded.decoders, package-private in the library)
// in the app.core expanded-RSS decoder copies: a GTIN, a weight under the AI digits given (prefix) and a date under
// the date AI given (suffix), both handed in by SegmentParser.parseSegment.
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class TableSegment extends AbstractEncoder {
    private static final int HEADER_SIZE = 7 + 1;
    private static final int GTIN_SIZE = 40;
    private static final int WEIGHT_SIZE = 20;
    private static final int DATE_SIZE = 16;

    public final String prefix;
    public final String suffix;

    public TableSegment(BitArray bits, String prefix, String suffix) {
        super(bits);
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public String encode() throws NotFoundException {
        if (getBits().getSize() != HEADER_SIZE + GTIN_SIZE + WEIGHT_SIZE + DATE_SIZE) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buf = new StringBuilder();
        appendStartGuard(buf, HEADER_SIZE);
        appendCheck(buf, HEADER_SIZE + GTIN_SIZE, WEIGHT_SIZE);
        appendDate(buf, HEADER_SIZE + GTIN_SIZE + WEIGHT_SIZE);
        return buf.toString();
    }

    private void appendDate(StringBuilder buf, int currentPos) {
        int numericDate = getBitReader().readBits(currentPos, DATE_SIZE);
        if (numericDate == 38400) {
            return;
        }
        buf.append('(');
        buf.append(suffix);
        buf.append(')');

        int day = numericDate % 32;
        numericDate /= 32;
        int month = numericDate % 12 + 1;
        numericDate /= 12;
        int year = numericDate;

        if (year / 10 == 0) {
            buf.append('0');
        }
        buf.append(year);
        if (month / 10 == 0) {
            buf.append('0');
        }
        buf.append(month);
        if (day / 10 == 0) {
            buf.append('0');
        }
        buf.append(day);
    }

    @Override
    public void appendPrefix(StringBuilder buf, int weight) {
        buf.append('(');
        buf.append(prefix);
        buf.append(weight / 100000);
        buf.append(')');
    }

    @Override
    public int mapIndex(int weight) {
        return weight % 100000;
    }
}
