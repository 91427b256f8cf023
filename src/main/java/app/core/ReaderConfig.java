/*
 * Builds a decoder callback by merging caller hints with this object's configured hints, formats
 * and character set. createFromParams layers these settings in a fixed order, passes the merged
 * map to a HintBuilder, and chooses the callback class from formatIndex.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class ReaderConfig implements DecoderFactory {

    public String characterSet;
    public Collection<BarcodeFormat> possibleFormats;
    public Map<DecodeHintType, ?> hints;
    public int formatIndex;

    public ReaderConfig() {

    }

    public ReaderConfig(Collection<BarcodeFormat> possibleFormats) {
        this.possibleFormats = possibleFormats;
    }

    public ReaderConfig(Collection<BarcodeFormat> possibleFormats, Map<DecodeHintType, ?> hints, String characterSet,
    int formatIndex) {
        this.possibleFormats = possibleFormats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.formatIndex = formatIndex;
    }

    @Override
    public Callback2 createFromParams(Map<DecodeHintType,?> hints) {
        Map<DecodeHintType, Object> newHints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // Caller hints go in first, so every later put from this config wins on a shared key. A
        // null argument makes putAll throw NullPointerException.
        newHints.putAll(hints);

        // Configured hints override the given ones
        if (this.hints != null) {
            newHints.putAll(this.hints);
        }

        if (this.possibleFormats != null) {
            // An explicit format collection or character set overrides the same key from either
            // hint map.
            newHints.put(DecodeHintType.POSSIBLE_FORMATS, this.possibleFormats);
        }

        if (this.characterSet != null) {
            newHints.put(DecodeHintType.CHARACTER_SET, this.characterSet);
        }

        HintBuilder builder = new HintBuilder();
        builder.withHints(newHints);

        // formatIndex 1 selects ItemRenderer and 2 selects GridRenderer. 0 and any other value,
        // negatives included, fall back to a plain Callback2, and the no-argument constructor
        // leaves formatIndex at 0.
        switch (formatIndex) {

            case 1: {
                return new ItemRenderer(builder);
            }

            case 0: {
                return new Callback2(builder);
            }

            case 2: {
                return new GridRenderer(builder);
            }

            default: {
                return new Callback2(builder);
            }

        }

    }
}
