/*
 * Encodes a 12- or 13-digit string as an EAN-13 barcode, returned as 95 booleans where true is a
 * bar. A 12-digit input gets a computed check digit appended. A 13-digit input must pass the
 * standard checksum. Any other length throws IllegalArgumentException. The first digit picks the
 * parity pattern for the left six digits. The module array is then filled guard by guard and digit
 * by digit, with pos tracking the next free module.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import java.util.Collection;
import java.util.Collections;

public final class Ean13Writer extends VersionedType {
    /**
     * 3 start-guard modules + 6×7 left digits + 5 middle-guard modules + 6×7 right digits + 3
     * end-guard modules = 95.
     */
    public static final int BAR_COUNT = 95;

    @Override
    public Collection<BarcodeFormat> getSupportedFormats() {
        return Collections.singleton(BarcodeFormat.EAN_13);
    }

    @Override
    public boolean[] encodeContents(String inputContents) {
        String mutableContents;
        int firstDigit;
        int parityBits;
        String contents = inputContents;

        int length = contents.length();
        switch (length) {
            // Twelve digits: the check digit is computed and appended, giving the 13 characters
            // the encoder below reads.
            case 12:
                try {
                    firstDigit = OneDReader.computeChecksum(contents);
                    mutableContents = contents + firstDigit;
                } catch (FormatException e) {
                    throw new IllegalArgumentException(e);
                }
                break;
            case 13:
                try {
                    if (!OneDReader.checkStandardChecksum(contents)) {
                        throw new IllegalArgumentException(StringDecoder.decodeKeyed("", (short) (KeyPad.get() ^ 0xffffbbc4)));
                    }
                    mutableContents = contents;
                } catch (FormatException iaeIAEe) {
                    short key = (short) (KeyMask.get() ^ 0x2ef7);
                    short step = (short) (KeyMask.get() ^ 0x3227);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short[] keys = CipherTable.KEYS;
                        codes[i] = codec.fromCode((keys[i % keys.length] ^ key + key + i * step) + code);
                        i++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, i));
                }
                break;
            default: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (KeyBase.get() ^ 0xffffed66);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[i] = codec.fromCode(codec.toCode(codePoint) - (key + i));
                    i++;
                }
                // The message ends with the actual length, so an 11-character input yields a
                // message ending in "11".
                throw new IllegalArgumentException(builder.append(new String(codes, 0, i)).append(contents.length()).toString());
            }
        }
        // Contents go to validateContents before any character is read with Character.digit.
        AbstractBarcodeWriter.validateContents(mutableContents);

        firstDigit = Character.digit(mutableContents.charAt(0), 10);
        int pos = 0;
        parityBits = Ean13Reader.LEFT_PATTERNS[firstDigit];
        boolean[] resultArray = new boolean[BAR_COUNT];
        // fillPattern returns the number of modules it wrote, so adding it to pos keeps each
        // pattern directly after the previous one.
        pos += AbstractBarcodeWriter.fillPattern(resultArray, 0, OneDReader.START_GUARD_PATTERN, true);
        for (int ii = 1; ii <= 6; ii++) {
            int digit = Character.digit(mutableContents.charAt(ii), 10);
            // Bit (6 - ii) of parityBits selects the set for digit ii. With parityBits 0b001011,
            // digits 3, 5 and 6 read a 1 and use the G patterns at index digit+10.
            if (((parityBits >> (6 - ii)) & 1) == 1) {
                digit += 10;
            }
            pos += AbstractBarcodeWriter.fillPattern(resultArray, pos, OneDReader.L_AND_G_PATTERNS[digit], false);
        }
        pos += AbstractBarcodeWriter.fillPattern(resultArray, pos, OneDReader.MIDDLE_GUARD_PATTERN, false);
        for (int ii = 7; ii <= 12; ii++) {
            int digit = Character.digit(mutableContents.charAt(ii), 10);
            // Starting the right-hand digits with a bar (true) renders the L patterns in inverted
            // colors.
            pos += AbstractBarcodeWriter.fillPattern(resultArray, pos, OneDReader.L_PATTERNS[digit], true);
        }
        // The end guard reuses the start guard pattern. Its width is not added to pos, since
        // nothing follows it.
        AbstractBarcodeWriter.fillPattern(resultArray, pos, OneDReader.START_GUARD_PATTERN, true);
        return resultArray;
    }
}
