/*
 * Wraps the grid's view in a HybridBinarizer-backed BinaryBitmap for the reader passed to the
 * superclass.
 */
package app.core;

import com.google.zxing.BinaryBitmap;
public class ItemRenderer extends Callback2 {
    public ItemRenderer(CodeReader reader) {
        super(reader);
    }

    @Override
    public BinaryBitmap createViewHolder(ByteGrid ar) {
        return new BinaryBitmap(new HybridBinarizer(ar.wrapView()));
    }
}
