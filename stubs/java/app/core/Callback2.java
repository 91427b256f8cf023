package app.core;

import com.google.zxing.BinaryBitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the embedded scanner's Decoder (com.journeyapps.barcodescanner.Decoder) as the app.core scanner
 * copies use it: over the app.core CodeReader (Reader), ByteGrid (LuminanceSource) and RequestInfo (Result)
 * copies. createViewHolder is their name for toBitmap, getPoints for getPossibleResultPoints and onResult for
 * foundPossibleResultPoint. The bitmap goes through the app.core HybridBinarizer, a library Binarizer.
 */
public class Callback2 implements ChangeListener {

    private final CodeReader reader;
    private final List<FloatPoint> points = new ArrayList<>();

    public Callback2(CodeReader reader) {
        this.reader = reader;
    }

    /** The code in source, or null when none is found. */
    public RequestInfo decode(ByteGrid source) {
        points.clear();
        try {
            return reader.decode(createViewHolder(source));
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    public BinaryBitmap createViewHolder(ByteGrid source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }

    public List<FloatPoint> getPoints() {
        return new ArrayList<>(points);
    }

    public void onResult(FloatPoint point) {
        points.add(point);
    }

    @Override
    public void onChanged(FloatPoint point) {
        onResult(point);
    }
}
