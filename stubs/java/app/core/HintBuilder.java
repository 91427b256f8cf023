package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Stands for ZXing's MultiFormatReader (com.google.zxing.MultiFormatReader) as the app.core scanner copies use
 * it: a CodeReader (Reader) whose withHints is setHints. Hands on to the library's MultiFormatReader and gives its
 * results as RequestInfo.
 */
public final class HintBuilder implements CodeReader {

    private final MultiFormatReader reader = new MultiFormatReader();

    public void withHints(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
    }

    @Override
    public RequestInfo decode(BinaryBitmap image) throws NotFoundException {
        return new RequestInfo(reader.decodeWithState(image));
    }

    @Override
    public RequestInfo decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        return new RequestInfo(reader.decode(image, hints));
    }

    @Override
    public void reset() {
        reader.reset();
    }
}
