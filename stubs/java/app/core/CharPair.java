package app.core;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * Stands for ZXing's ExpandedPair (com.google.zxing.oned.rss.expanded.ExpandedPair, package-private there): the
 * left and right data characters of an expanded RSS pair and the finder pattern between them.
 */
public final class CharPair {

    private final DataCharacter leftChar;
    private final DataCharacter rightChar;
    private final FinderPattern finderPattern;

    public CharPair(DataCharacter leftChar, DataCharacter rightChar, FinderPattern finderPattern) {
        this.leftChar = leftChar;
        this.rightChar = rightChar;
        this.finderPattern = finderPattern;
    }

    public DataCharacter getLeftChar() {
        return leftChar;
    }

    public DataCharacter getRightChar() {
        return rightChar;
    }
}
