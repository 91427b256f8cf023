package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Stands for ZXing's FinderPatternFinder (com.google.zxing.qrcode.detector.FinderPatternFinder) as the app.core
 * QR detector copy uses it: find gives the three finder patterns as a KeyTriple (FinderPatternInfo) of
 * ScoredItems, and found points go to the copies' ChangeListener. Hands on to the library's finder; its find and
 * the patterns' counts are package-private there, so they are reached by reflection.
 */
public final class PatternFinder {

    private final FinderPatternFinder finder;

    public PatternFinder(BitMatrix image, final ChangeListener callback) {
        ResultPointCallback points = callback == null ? null : new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                callback.foundPoint(new FloatPoint(point.getX(), point.getY()));
            }
        };
        this.finder = new FinderPatternFinder(image, points);
    }

    public KeyTriple find(Map<DecodeHintType, ?> hints) throws NotFoundException {
        FinderPatternInfo info;
        try {
            Method find = FinderPatternFinder.class.getDeclaredMethod("find", Map.class);
            find.setAccessible(true);
            info = (FinderPatternInfo) find.invoke(finder, hints);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof NotFoundException) {
                throw (NotFoundException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new KeyTriple(new ScoredItem[] {
            scored(info.getBottomLeft()), scored(info.getTopLeft()), scored(info.getTopRight())});
    }

    private static ScoredItem scored(FinderPattern pattern) {
        int count = (Integer) LibraryAccess.callWrapped(FinderPattern.class, "getCount", new Class<?>[0], pattern);
        return new ScoredItem(pattern.getX(), pattern.getY(), pattern.getEstimatedModuleSize(), count);
    }
}
