package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

/**
 * Stands for ZXing's Result (com.google.zxing.Result) as the app.core reader copies use it: their points are
 * app.core FloatPoints, and getFormat/getMetadata are their names for getBarcodeFormat/getResultMetadata. Text,
 * bytes, format, points and metadata are kept by a real Result that this hands on to.
 */
public final class RequestInfo {

    private final Result result;

    public RequestInfo(String text, byte[] rawBytes, FloatPoint[] resultPoints, BarcodeFormat format) {
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format, System.currentTimeMillis());
    }

    public RequestInfo(String text, byte[] rawBytes, int numBits, FloatPoint[] resultPoints, BarcodeFormat format,
                       long timestamp) {
        this.result = new Result(text, rawBytes, numBits, toLibrary(resultPoints), format, timestamp);
    }

    /** A RequestInfo over a result of the library's readers. */
    public RequestInfo(Result result) {
        this.result = result;
    }

    /** The library's Result that holds this one's values. */
    public Result toResult() {
        return result;
    }

    public String getText() {
        return result.getText();
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public int getNumBits() {
        return result.getNumBits();
    }

    public FloatPoint[] getResultPoints() {
        ResultPoint[] points = result.getResultPoints();
        if (points == null) {
            return null;
        }
        FloatPoint[] copy = new FloatPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            copy[i] = points[i] == null ? null : new FloatPoint(points[i].getX(), points[i].getY());
        }
        return copy;
    }

    public BarcodeFormat getBarcodeFormat() {
        return result.getBarcodeFormat();
    }

    public BarcodeFormat getFormat() {
        return result.getBarcodeFormat();
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return result.getResultMetadata();
    }

    public Map<ResultMetadataType, Object> getMetadata() {
        return result.getResultMetadata();
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        result.putMetadata(type, value);
    }

    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        result.putAllMetadata(metadata);
    }

    public void addResultPoints(FloatPoint[] newPoints) {
        result.addResultPoints(toLibrary(newPoints));
    }

    public long getTimestamp() {
        return result.getTimestamp();
    }

    @Override
    public String toString() {
        return result.toString();
    }

    private static ResultPoint[] toLibrary(FloatPoint[] points) {
        if (points == null) {
            return null;
        }
        ResultPoint[] copy = new ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            copy[i] = points[i] == null ? null : new ResultPoint(points[i].getX(), points[i].getY());
        }
        return copy;
    }
}
