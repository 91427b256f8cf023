/*
 * Scores candidate preview sizes against a target for CandidateChooser. Each dimension's size
 * ratio, folded to at least 1, divides the score once, while the aspect-ratio ratio divides it
 * three times, so a wrong shape costs more than a wrong scale. getBounds covers the whole preview
 * size and ignores the resolution argument.
 */
package app.core;

import android.graphics.Rect;

public class AspectRatioChooser extends CandidateChooser {
    public static final String TAG2;

    static {
        // Builds TAG2 one character at a time, each offset by the key and its position.
        short key = (short) (KeyOffset.get() ^ 0xffffb27c);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int pos = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharDecoder forType = CharDecoder.forType(nextChar);
            iArr[pos] = forType.valueOf((key ^ pos) + forType.indexOf(nextChar));
            pos++;
        }
        TAG2 = new String(iArr, 0, pos);
    }

    @Override
    public Rect getBounds(Size previewResolution, Size previewSize) {
        return new Rect(0, 0, previewSize.width, previewSize.height);
    }

    @Override
    public float getScore(Size realPreviewSize, Size targetPreviewSize) {
        // A zero or negative real size scores 0, the lowest possible score, before any division by
        // its height can happen.
        if (realPreviewSize.width <= 0 || realPreviewSize.height <= 0) {
            return 0.0f;
        }
        float widthMatch = invertIfBelowOne((realPreviewSize.width * 1.0f) / targetPreviewSize.width);
        float heightMatch = invertIfBelowOne((realPreviewSize.height * 1.0f) / targetPreviewSize.height);
        float dimensionsMatch = 1.0f / widthMatch / heightMatch;
        float aspectRatioDiff = invertIfBelowOne((realPreviewSize.width * 1.0f) / realPreviewSize.height / ((targetPreviewSize.width * 1.0f) / targetPreviewSize.height));
        // Example: real 1920x1080 against target 1280x720 gives 1.5 per dimension and aspect ratio
        // 1, so the score is 1/2.25 ≈ 0.44; 4:3 against 16:9 folds to 1.33, which cubed divides by
        // about 2.37.
        return dimensionsMatch * (1.0f / aspectRatioDiff / aspectRatioDiff / aspectRatioDiff);
    }

    /**
     * Folds a ratio so that r and 1/r score alike; for example, 0.5 becomes 2.
     */
    public static float invertIfBelowOne(float score) {
        return score < 1.0f ? 1.0f / score : score;
    }
}
