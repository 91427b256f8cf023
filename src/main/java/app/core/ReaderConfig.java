package app.core;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class ReaderConfig implements KeyCreator {

    public String characterSet;
    public Collection<BarcodeFormat> possibleFormats;
    public Map<DecodeHint, ?> hints;
    public int formatIndex;

    public ReaderConfig() {

    }

    public ReaderConfig(Collection<BarcodeFormat> possibleFormats) {
        this.possibleFormats = possibleFormats;
    }

    public ReaderConfig(Collection<BarcodeFormat> possibleFormats, Map<DecodeHint, ?> hints, String characterSet,
    int formatIndex) {
        this.possibleFormats = possibleFormats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.formatIndex = formatIndex;
    }

    @Override
    public Callback2 createFromParams(Map<DecodeHint,?> hints) {
        Map<DecodeHint, Object> newHints = new EnumMap<DecodeHint, Object>(DecodeHint.class);
        newHints.putAll(hints);

        // Configured hints override the given ones
        if (this.hints != null) {
            newHints.putAll(this.hints);
        }

        if (this.possibleFormats != null) {
            newHints.put(DecodeHint.POSSIBLE_FORMATS, this.possibleFormats);
        }

        if (this.characterSet != null) {
            newHints.put(DecodeHint.CHARACTER_SET, this.characterSet);
        }

        HintBuilder builder = new HintBuilder();
        builder.withHints(newHints);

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
