// Stands for the embedded scanner's BarcodeResult (com.journeyapps.barcodescanner.BarcodeResult) over the app.core
// copies: the decoded result (RequestInfo) and the frame it came from (YuvFrame); result points found in the cropped,
// scaled frame are mapped back to the preview (transformResultPoints).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class DecodeResult {
    public final RequestInfo result;
    public final YuvFrame sourceData;

    public DecodeResult(RequestInfo result, YuvFrame sourceData) {
        this.result = result;
        this.sourceData = sourceData;
    }

    public static List<FloatPoint> transformPoints(List<FloatPoint> points, YuvFrame sourceData) {
        List<FloatPoint> scaledPoints = new ArrayList<>(points.size());
        for (FloatPoint point : points) {
            scaledPoints.add(sourceData.mapPoint(point));
        }
        return scaledPoints;
    }
}
