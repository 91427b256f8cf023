package app.core;

import com.google.zxing.BinaryBitmap;

/**
 * Stands for the embedded scanner's MixedDecoder (com.journeyapps.barcodescanner.MixedDecoder) on the app.core
 * Callback2 copy (Decoder): every other frame is read inverted, so that light-on-dark codes are found too.
 */
public class GridRenderer extends Callback2 {

    private boolean isInverted = true;

    public GridRenderer(CodeReader reader) {
        super(reader);
    }

    @Override
    public BinaryBitmap createViewHolder(ByteGrid source) {
        isInverted = !isInverted;
        ByteGrid frame = isInverted ? source.wrapView() : source;
        return new BinaryBitmap(new HybridBinarizer(frame));
    }
}
