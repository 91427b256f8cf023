package app.core;

import com.google.zxing.oned.rss.DataCharacter;

/**
 * Stands for ZXing's DataCharacter (com.google.zxing.oned.rss.DataCharacter), the base of the app.core RSS pair
 * copy; it is the library's class.
 */
public class BaseRange extends DataCharacter {

    public BaseRange(int value, int checksumPortion) {
        super(value, checksumPortion);
    }
}
