// Stands for ZXing's AnyAIDecoder (com.google.zxing.oned.rss.expanded.decoders, package-private in the library) in
// the app.core expanded-RSS decoder copies: the data holds general-purpose fields only, right after the header.
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class DefaultSegment extends SegmentParser {
    private static final int HEADER_SIZE = 2 + 1 + 2;

    public DefaultSegment(BitArray bits) {
        super(bits);
    }

    @Override
    public String decode() throws NotFoundException, FormatException {
        StringBuilder buf = new StringBuilder();
        return getBitReader().finish(buf, HEADER_SIZE);
    }
}
