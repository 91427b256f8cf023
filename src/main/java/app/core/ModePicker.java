/*
 * Maps a selection index to one of four shared Mode instances, with the two default modes swapped
 * by a flag. Any other index is rejected with an IllegalArgumentException.
 */
package app.core;

public class ModePicker {
    /**
     * These are shared instances, and select returns these same objects, so modes can be compared
     * by identity.
     */
    public static final Mode DEFAULT_LEFT = new LeftMode();
    public static final Mode DEFAULT_RIGHT = new RightMode();
    public static final Mode FIRST_OPTION = new FirstOptionMode();
    public static final Mode SECOND_OPTION = new SecondOptionMode();

    /**
     * Indexes 0 and 1 choose between the defaults: with preferDefaultRight false, 0 gives
     * DEFAULT_RIGHT and 1 gives DEFAULT_LEFT, and with it true they are reversed. Indexes 2 and 3
     * ignore the flag.
     */
    public static Mode select(int selectionIndex, boolean preferDefaultRight) {
        switch (selectionIndex) {
            case 0:
                return preferDefaultRight ? DEFAULT_LEFT : DEFAULT_RIGHT;
            case 1:
                return preferDefaultRight ? DEFAULT_RIGHT : DEFAULT_LEFT;
            case 2:
                return FIRST_OPTION;
            case 3:
                return SECOND_OPTION;
            // Any index outside 0 to 3, negatives included, gets a message built by the code-point
            // loop below with the index appended.
            default:
                StringBuilder stringBuilder = new StringBuilder();
                short firstKey = (short) (DecoderKeyH.value() ^ 0x40f7);
                short secondKey = (short) (DecoderKeyH.value() ^ 0x64c5);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codePoints[i] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstKey + i) + secondKey);
                    i++;
                }
                throw new IllegalArgumentException(stringBuilder.append(new String(codePoints, 0, i)).append(selectionIndex).toString());
        }
    }
}
