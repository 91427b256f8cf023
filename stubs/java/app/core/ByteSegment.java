// Stands for ZXing's AI01320xDecoder, AI01392xDecoder and AI01393xDecoder (com.google.zxing.oned.rss.expanded.decoders,
// package-private in the library) in the app.core expanded-RSS decoder copies: a GTIN with a net weight in pounds
// (encodation method 0101), with a price (01100) or with a price and its currency (01101). It hands on to the
// library's decoder, which the library picks by the same encodation bits.
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

public final class ByteSegment extends SegmentParser {

    public ByteSegment(BitArray bits) {
        super(bits);
    }

    @Override
    public String decode() throws NotFoundException, FormatException {
        return AbstractExpandedDecoder.createDecoder(getBits()).parseInformation();
    }
}
