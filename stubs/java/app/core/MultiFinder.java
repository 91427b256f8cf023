package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder;

import java.util.Map;

/**
 * Stands for ZXing's MultiFinderPatternFinder (com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder)
 * as the app.core multi-QR detector copy uses it: findMultiple (findMulti) gives every set of three finder
 * patterns as KeyTriples of ScoredItems. Hands on to the library's finder; the patterns' counts are
 * package-private there and are read by reflection.
 */
public final class MultiFinder {

    private final MultiFinderPatternFinder finder;

    public MultiFinder(BitMatrix image, final ChangeListener callback) {
        ResultPointCallback points = callback == null ? null : new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                callback.foundPoint(new FloatPoint(point.getX(), point.getY()));
            }
        };
        this.finder = new MultiFinderPatternFinder(image, points);
    }

    public KeyTriple[] findMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        FinderPatternInfo[] infos = finder.findMulti(hints);
        KeyTriple[] triples = new KeyTriple[infos.length];
        for (int i = 0; i < infos.length; i++) {
            triples[i] = new KeyTriple(new ScoredItem[] {
                scored(infos[i].getBottomLeft()), scored(infos[i].getTopLeft()), scored(infos[i].getTopRight())});
        }
        return triples;
    }

    private static ScoredItem scored(FinderPattern pattern) {
        return new ScoredItem(pattern.getX(), pattern.getY(), pattern.getEstimatedModuleSize(),
                (Integer) LibraryAccess.callWrapped(FinderPattern.class, "getCount", new Class<?>[0], pattern));
    }
}
