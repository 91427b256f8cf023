package app.core;

/**
 * Stands for ZXing's DecodedObject (com.google.zxing.oned.rss.expanded.decoders.DecodedObject, package-private
 * there): a decoded piece of an expanded RSS row and the bit position after it.
 */
public abstract class BaseValue {

    private final int newPosition;

    protected BaseValue(int newPosition) {
        this.newPosition = newPosition;
    }
}
