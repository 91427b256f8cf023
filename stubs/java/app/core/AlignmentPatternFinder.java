package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands for ZXing's AlignmentPatternFinder (com.google.zxing.qrcode.detector.AlignmentPatternFinder,
 * package-private there) as the app.core QR detector copy uses it: find looks for the alignment pattern in a
 * region and gives it as the copies' AlignmentPattern. Hands on to the library's finder, reached by reflection.
 */
public final class AlignmentPatternFinder {

    private final Object finder;

    public AlignmentPatternFinder(BitMatrix image, int startX, int startY, int width, int height,
                                  float moduleSize, final ChangeListener callback) {
        ResultPointCallback points = callback == null ? null : new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                callback.foundPoint(new FloatPoint(point.getX(), point.getY()));
            }
        };
        try {
            Class<?> type = Class.forName("com.google.zxing.qrcode.detector.AlignmentPatternFinder");
            Constructor<?> constructor = type.getDeclaredConstructor(BitMatrix.class, int.class, int.class,
                    int.class, int.class, float.class, ResultPointCallback.class);
            constructor.setAccessible(true);
            finder = constructor.newInstance(image, startX, startY, width, height, moduleSize, points);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public AlignmentPattern find() throws NotFoundException {
        try {
            Method find = finder.getClass().getDeclaredMethod("find");
            find.setAccessible(true);
            com.google.zxing.qrcode.detector.AlignmentPattern found =
                    (com.google.zxing.qrcode.detector.AlignmentPattern) find.invoke(finder);
            return new AlignmentPattern(found.getX(), found.getY(), (Float) LibraryAccess.read(
                    com.google.zxing.qrcode.detector.AlignmentPattern.class, "estimatedModuleSize", found));
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof NotFoundException) {
                throw (NotFoundException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
