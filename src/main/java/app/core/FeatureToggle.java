/*
 * Extends ViewFlags with one flag, legacy, which is read and written through isEnabled2 and
 * setEnabled2; the setter also logs the new value when debug logging is on. The deprecated
 * isLegacy and setLegacy pair ignores the field entirely.
 */
package app.core;

public class FeatureToggle extends ViewFlags {
    public boolean legacy = false;

    public void setEnabled2(boolean enabled2) {
        this.legacy = enabled2;
        // The message is decoded and built only when LogSink.debugEnabled is set, so with logging
        // off the setter only stores the flag.
        if (LogSink.debugEnabled) {
            StringBuilder builder = new StringBuilder();
            short key = (short) (PadSource.get() ^ 0xffffd74c);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[index] = mapper.fromValue((key ^ index) + mapper.toValue(codePoint));
                index++;
            }
            String decodedString = builder.append(new String(codePoints, 0, index)).append(enabled2).toString();
            LogSink.write(LabelDecoder.decode("", (short) (XorSource.get() ^ 0xffff904b)),
            decodedString);
        }

    }

    public boolean isEnabled2() {
        return legacy;
    }

    @Override
    public FeatureToggle clone() {
        return (FeatureToggle) super.clone();
    }

    /**
     * Always returns false and does not read legacy; use isEnabled2 for the stored value.
     */
    @Deprecated
    public boolean isLegacy() {
        return false;
    }

    @Deprecated
    public void setLegacy(boolean ignored) {

    }

}
