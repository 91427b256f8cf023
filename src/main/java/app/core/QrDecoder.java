/*
 * Finds several finder-pattern sets in a bit matrix through MultiFinder, then runs
 * detectFromFinderInfo on each set and collects every set that detects successfully.
 */
package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitMatrix;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QrDecoder extends QrDetector {
    public static final KeyAndParameters[] NO_RESULTS = new KeyAndParameters[0];

    public QrDecoder(BitMatrix image) {
        super(image);
    }
    public KeyAndParameters[] decodeResults(Map<DecodeHintType, ?> hints) throws NotFoundException {
        BitMatrix    image    = this.getImage();
        // Without hints there is no result-point callback, so MultiFinder receives null.
        ChangeListener callback = hints == null ? null : (ChangeListener) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        KeyTriple[] finderInfos = new MultiFinder(image, callback).findMultiple(hints);
        if (finderInfos.length == 0) {
            // Finding no pattern sets at all is an error, while finding sets that all fail
            // detection returns an empty array instead.
            throw NotFoundException.getNotFoundInstance();
        }

        List<KeyAndParameters> results = new ArrayList();
        for (KeyTriple info : finderInfos) {
            try {
                KeyAndParameters result = this.detectFromFinderInfo(info);
                results.add(result);
            } catch (ReaderException ignored) {
                // pattern sets that cannot be detected are skipped
            }
        }

        if (results.isEmpty()) {
            // The shared empty constant is returned rather than a new array, so callers get the
            // same instance each time.
            return NO_RESULTS;
        } else {
            KeyAndParameters[] arr = new KeyAndParameters[results.size()];
            arr = results.toArray(arr);
            return arr;
        }
    }
}
