package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

/**
 * Stands for ZXing's GlobalHistogramBinarizer (com.google.zxing.common.GlobalHistogramBinarizer) as the app.core
 * HybridBinarizer copy extends it: decode hands on to the library's binarizer over the same grid.
 */
public class GlobalHistogramBinarizer extends Binarizer {

    public GlobalHistogramBinarizer(ByteGrid frame) {
        super(frame);
    }

    @Override
    public BitMatrix decode() throws NotFoundException {
        return new com.google.zxing.common.GlobalHistogramBinarizer(getLuminanceSource()).getBlackMatrix();
    }

    @Override
    public Binarizer withFrame(ByteGrid frame) {
        return new GlobalHistogramBinarizer(frame);
    }
}
