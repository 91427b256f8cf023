/*
 * Scores a candidate size against a target size and places the target inside the candidate once it
 * has been scaled up to cover the target. Both methods start from size.expandToCover(size2).
 * getScore turns the scale factor and the fraction of the covering area taken by the target into
 * one number. getBounds logs the three sizes under the static tag. It then returns the covering
 * rectangle centred on the target, so parts that overflow get negative coordinates.
 */
package app.core;

import android.graphics.Rect;
import android.util.Log;

public class AspectStrategy extends CandidateChooser {
    /**
     * Log tag used by getBounds, set once by the static initializer.
     */
    public static String tag = "";

    static {
        // Each character is shifted down by (key & k) + (key | k), which equals key + k, and k =
        // (k & 1) + (k | 1) is just k + 1.
        short key = (short) (KeyProviderD2.key() ^ 7687);
        int[] codes = new int["".length()];
        CharCursor descend = new CharCursor("");
        int k = 0;
        while (descend.hasNext()) {
            int ch = descend.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[k] = decoder.fromCode(decoder.toCode(ch) - ((key & k) + (key | k)));
            k = (k & 1) + (k | 1);
        }
        tag = new String(codes, 0, k);
    }

    @Override
    public float getScore(Size size, Size size2) {
        // A non-positive candidate dimension scores zero, which also keeps the divisions below
        // away from zero.
        if (size.width <= 0 || size.height <= 0) {
            return 0.0f;
        }
        Size expandToCover = size.expandToCover(size2);
        // A covering width larger than the candidate means upscaling, which is penalised: a factor
        // of 2 becomes (1/2)^1.1, about 0.47.
        float coverScale = ((((float) expandToCover.width) * 1.0f) / ((float) size.width)) * 1.0f;
        if (coverScale > 1.0f) {
            coverScale = (float) Math.pow((double) (1.0f / coverScale), 1.1d);
        }
        // Fraction of the covering area that the target fills, e.g. a 100x50 target in a 100x100
        // cover gives 0.5; the score is divided by its cube, 0.125 here.
        float areaRatio = ((((float) size2.width) * 1.0f) / ((float) expandToCover.width)) * ((((float) size2.height) * 1.0f) / ((float) expandToCover.height));
        return coverScale * (1.0f / areaRatio / areaRatio / areaRatio);
    }

    @Override
    public Rect getBounds(Size size, Size size2) {
        Size expandToCover = size.expandToCover(size2);
        String str = tag;
        StringBuilder sb = new StringBuilder()
                .append(PairedKeyDecoder.decode("", (short) (CipherKeySource.key() ^ 0x3a7), (short) (CipherKeySource.key() ^ 0x6f08)))
                .append(size).append(ShortKeyDecoder.decode("", (short) (StringKeySource.key() ^ 0xffff85d4))).append(expandToCover);
        // The message pieces are built the same way; this loop shifts each character up by 2*key +
        // k.
        short key = (short) (StringKeySource.key() ^ 0xffffb07c);
        int[] codes = new int["".length()];
        CharCursor descend = new CharCursor("");
        int k = 0;
        while (descend.hasNext()) {
            int ch = descend.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[k] = decoder.fromCode(key + key + k + decoder.toCode(ch));
            k++;
        }
        Log.i(str, sb.append(new String(codes, 0, k)).append(size2).toString());
        // Splits the overflow evenly between the two sides, e.g. a 120x100 cover over a 100x100
        // target gives offsetX 10 and Rect(-10, 0, 110, 100); an odd overflow loses its last pixel
        // to integer division.
        int offsetX = (expandToCover.width - size2.width) / 2;
        int offsetY = (expandToCover.height - size2.height) / 2;
        return new Rect(-offsetX, -offsetY, expandToCover.width - offsetX, expandToCover.height - offsetY);
    }
}
