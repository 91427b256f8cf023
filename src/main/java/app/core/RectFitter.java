/*
 * Rates and places a candidate size inside a view. getScore combines how much of the candidate's
 * width survives size.shrinkToFit(viewSize) with how little of the view that fitted size covers.
 * getBounds centres the same fitted size on the view and logs the candidate, fitted and view sizes
 * under a tag that is built at class load.
 */
package app.core;

import android.graphics.Rect;
import android.util.Log;

public class RectFitter extends CandidateChooser {

    /**
     * Log tag, filled once by the static initializer and used by getBounds.
     */
    public static String TAG3;

    static {
        TAG3 = "";
        short key = (short) (KeyProviderD.getKey() ^ 0xffffcb08);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.of(c);
            codes[i] = mapper.fromIndex(key + i + mapper.toIndex(c));
            i++;
        }
        TAG3 = new String(codes, 0, i);
    }

    @Override
    public float getScore(Size size, Size viewSize) {
        // Non-positive candidates score zero, which also keeps the width division below away from
        // zero.
        if (size.width <= 0 || size.height <= 0) {
            return 0f;
        }
        Size size1 = size.shrinkToFit(viewSize);

        // Ratio of fitted width to original width. Above 1 the fitted size grew, and that growth
        // is penalised: a ratio of 2 becomes (1/2)^1.1, about 0.47.
        float aspectRatioScore = size1.width * 1.0f / size.width;
        if (aspectRatioScore > 1)
            aspectRatioScore = (float) Math.pow(1 / aspectRatioScore, 1.1);

        // Sum of the fractions of view width and height that the fitted size covers; sizeScore is
        // its inverse square. Filling the view exactly gives 2 and a score of 0.25, while covering
        // half of each side gives 1 and a score of 1.
        float boundingBoxScore = size1.width * 1.0f / viewSize.width + size1.height * 1.0f / viewSize.height;
        float sizeScore = 1 / boundingBoxScore / boundingBoxScore;

        return aspectRatioScore * sizeScore;
    }

    @Override
    public Rect getBounds(Size size, Size viewSize) {
        Size size1 = size.shrinkToFit(viewSize);

        // Three message pieces are built, each with its own key and position-based shift, and
        // interleaved with the three sizes in the log line.
        short key = (short) (LogKeySource.getKey() ^ 0xffffb019);
        short step = (short) (LogKeySource.getKey() ^ 0xfffff948);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.of(c);
            int index = mapper.toIndex(c);
            short[] table = KeyTable.values;
            codes[i] = mapper.fromIndex((table[i % table.length] ^ key + key + i * step) + index);
            i++;
        }
        String text1 = new String(codes, 0, i);

        short key1 = (short) (KeyProviderE.getKey() ^ 0xffff9058);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            CharMapper mapper = CharMapper.of(c);
            codes1[i1] = mapper.fromIndex(mapper.toIndex(c) - (key1 + i1));
            i1++;
        }
        String text2 = new String(codes1, 0, i1);

        short key2 = (short) (KeyProviderB.getKey() ^ 0xffffb976);
        short key3 = (short) (KeyProviderB.getKey() ^ 0xffffa66e);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.next();
            CharMapper mapper = CharMapper.of(c);
            codes2[i2] = mapper.fromIndex(key2 + i2 + mapper.toIndex(c) + key3);
            i2++;
        }
        String text3 = new String(codes2, 0, i2);

        Log.i(TAG3, text1 + size + text2 + size1 + text3 + viewSize);
        // Each offset is half the overflow on its axis, truncated by integer division, so the
        // fitted size sits centred on the view. For example, 1200x800 fitted into a 1000x800 view
        // gives offsetX 100 and Rect(-100, 0, 1100, 800).
        int offsetX = (size1.width - viewSize.width) / 2;
        int offsetY = (size1.height - viewSize.height) / 2;
        return new Rect(-offsetX, -offsetY, size1.width - offsetX, size1.height - offsetY);
    }
}
