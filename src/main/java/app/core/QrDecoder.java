package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QrDecoder extends QrDetector {
    public static final DetectionResult[] NO_RESULTS = new DetectionResult[0];

    public QrDecoder(BitImage image) {
        super(image);
    }
    public DetectionResult[] decodeResults(Map<DecodeHint, ?> hints) throws PatternNotFoundException {
        BitImage    image    = this.getImage();
        PointCallback callback = hints == null ? null : (PointCallback) hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
        KeyTriple[] finderInfos = new MultiFinder(image, callback).findMultiple(hints);
        if (finderInfos.length == 0) {
            throw PatternNotFoundException.getNotFoundInstance();
        }

        List<DetectionResult> results = new ArrayList();
        for (KeyTriple info : finderInfos) {
            try {
                DetectionResult result = this.detectFromFinderInfo(info);
                results.add(result);
            } catch (DetectionFailedException ignored) {
                // pattern sets that cannot be detected are skipped
            }
        }

        if (results.isEmpty()) {
            return NO_RESULTS;
        } else {
            DetectionResult[] arr = new DetectionResult[results.size()];
            arr = results.toArray(arr);
            return arr;
        }
    }
}
