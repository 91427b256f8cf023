package app.core;

/**
 * Stands for ZXing's ResultPointCallback (com.google.zxing.ResultPointCallback) as the app.core copies use it:
 * the points they report are app.core FloatPoints. The readers call foundPoint, the scanner's handler implements
 * onChanged (both foundPossibleResultPoint in the library).
 */
public interface ChangeListener {

    void onChanged(FloatPoint point);

    default void foundPoint(FloatPoint point) {
        onChanged(point);
    }
}
