/*
 * Decodes a five-digit UPC/EAN add-on from one scanned row and wraps it in a RequestInfo.
 * decodeRow clears the shared builder, decodeMiddle reads the digits and checks that the mask of
 * G-encoded digits matches their weighted check value, and extensionMetadata turns the digits into
 * a suggested-price string. counts and resultBuilder are reused by every call, so one instance
 * must not decode two rows at once.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitArray;
import java.util.EnumMap;
import java.util.Map;

/**
 * Helper class to decode addon barcodes (EAN/UPC).
 */
public final class UpcEanExtensionReader {

    /**
     * Each entry is a five-bit mask of which digits used G patterns, and its index is the check
     * digit lookupCheckDigit returns.
     */
    public static final int[] checkDigitTable = {
            0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05
    };
    public final int[] counts = new int[4];
    public final StringBuilder resultBuilder = new StringBuilder();

    public RequestInfo decodeRow(int rowNumber, BitArray row, int[] extensionStartRange)
            throws NotFoundException {
        StringBuilder result = resultBuilder;
        // The reset is needed because the builder is an instance field kept between calls.
        result.setLength(0);
        int end = decodeMiddle(row, extensionStartRange, result);

        String resultString = result.toString();
        Map<ResultMetadataType, Object> extensionData = extensionMetadata(resultString);

        // The result points run from the midpoint of extensionStartRange to the offset after the
        // last digit, both on this row.
        RequestInfo extensionResult =
                new RequestInfo(
                        resultString,
                        null,
                        new FloatPoint[]{
                                new FloatPoint(
                                        (extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                                new FloatPoint(end, rowNumber)
                        },
                        BarcodeFormat.UPC_EAN_EXTENSION);
        // Null metadata, from a string that is not five characters or a code with no price, leaves
        // the result without a suggested price.
        if (extensionData != null) {
            extensionResult.putAllMetadata(extensionData);
        }
        return extensionResult;
    }

    private int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString)
            throws NotFoundException {
        int[] counters = counts;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        // Stops after five digits or once the offset reaches the row end; an early stop leaves
        // fewer than five digits and fails the length check below.
        for (int x = 0; x < 5 && rowOffset < end; x++) {
            int bestMatch = OneDReader.decodeDigit(row, counters, rowOffset, OneDReader.L_AND_G_PATTERNS);
            // decodeDigit searches L and G patterns together, so bestMatch % 10 is the digit and
            // bestMatch >= 10 marks a G encoding, stored as bit 4 - x; e.g. G on digits 0 and 3
            // gives 0b10010 = 0x12.
            resultString.append((char) ('0' + bestMatch % 10));
            // Adds every run width of the digit just read to move the offset past it.
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (4 - x);
            }
            if (x != 4) {
                // Read off separator if not last
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }

        if (resultString.length() != 5) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The check digit is not printed as a digit; it is carried by which digits were G-encoded,
        // so the mask is looked up and compared with the weighted sum.
        int checkDigit = lookupCheckDigit(lgPatternFound);
        int expectedCheckDigit = checkDigitSum(resultString.toString());
        if (expectedCheckDigit != checkDigit) {
            throw NotFoundException.getNotFoundInstance();
        }

        return rowOffset;
    }

    /**
     * Triples the digits at odd distance from the right end, adds the rest, and returns that total
     * times 3 mod 10; e.g. "12345": (4+2)×3 = 18, +5+3+1 = 27, and 81 mod 10 = 1.
     */
    public static int checkDigitSum(CharSequence ean) {
        int length = ean.length();
        int sum = 0;
        for (int i = length - 2; i >= 0; i -= 2) {
            sum += ean.charAt(i) - '0';
        }
        sum *= 3;
        for (int i = length - 1; i >= 0; i -= 2) {
            sum += ean.charAt(i) - '0';
        }
        return (sum * 3) % 10;
    }

    /**
     * Returns the index of the entry equal to the mask; a mask with no entry means the row did not
     * hold a valid add-on.
     */
    public static int lookupCheckDigit(int lgPatternFound) throws NotFoundException {
        for (int i = 0; i < 10; i++) {
            if (lgPatternFound == checkDigitTable[i]) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Wraps the formatted price as SUGGESTED_PRICE; returns null when the string is not five
     * characters or parseExtensionPrice yields null.
     */
    public static Map<ResultMetadataType, Object> extensionMetadata(String extension) {
        if (extension.length() != 5) {
            return null;
        }
        String countryOfIssue = parseExtensionPrice(extension);
        if (countryOfIssue == null) {
            return null;
        }
        Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);
        metadata.put(ResultMetadataType.SUGGESTED_PRICE, countryOfIssue);
        return metadata;
    }

    /**
     * The first character picks the prefix: 0 and 5 each get one built at run time, 9 is checked
     * against special codes, and any other first character keeps the initial prefix. The remaining
     * digits are split into units (value / 100) and hundredths (value % 100).
     */
    public static String parseExtensionPrice(String rawExtensionString) {
        int priceKind = 0;
        char first = rawExtensionString.charAt(0);
        String currencyPrefix = "";
        if (first != '0') {
            if (first != '5') {
                if (first == '9') {
                    // Match the raw value against the encoded special codes
                    switch (rawExtensionString.hashCode()) {
                        case 54118329: {
                            short key = (short) (KeyMaskSource.getKey() ^ 0x4491);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                short[] table = KeyTable.values;
                                // + binds tighter than ^, so each table entry is XORed with key +
                                // index before being subtracted from the character code.
                                codes[index] = mapper.fromCode(code - (table[index % table.length] ^ key + index));
                                index++;
                            }
                            // A match leaves priceKind at 0, which makes the second switch return
                            // null, so this code gets no price.
                            if (!rawExtensionString.equals(new String(codes, 0, index))) {
                                priceKind = -1;
                            }
                            break;
                        }
                        case 54395376:
                            if (!rawExtensionString.equals(LiteralDecoder.decodeString("", (short) (KeyProviderF.getKey() ^ 0x3333),
                                    (short) (KeyProviderF.getKey() ^ 0x3564)))) {
                                priceKind = -1;
                                break;
                            }
                            priceKind = 1;
                            break;
                        case 54395377: {
                            short key = (short) (KeySaltSource.getKey() ^ 0xffffdee9);
                            short offset = (short) (KeySaltSource.getKey() ^ 0xfffff189);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[index] = mapper.fromCode(key + index + mapper.toCode(ch) - offset);
                                index++;
                            }
                            if (!rawExtensionString.equals(new String(codes, 0, index))) {
                                priceKind = -1;
                                break;
                            }
                            priceKind = 2;
                            break;
                        }
                        // An unlisted hash also sets -1, which falls out of the second switch and
                        // is formatted as an ordinary price with the initial prefix.
                        default:
                            priceKind = -1;
                            break;
                    }
                    // 0 returns null, 1 and 2 return fixed strings built at run time, and -1
                    // breaks out to the normal price formatting.
                    switch (priceKind) {
                        case 0:
                            return null;
                        case 1: {
                            short key = (short) (KeyProviderH.getKey() ^ 0x1a0a);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + index));
                                index++;
                            }
                            return new String(codes, 0, index);
                        }
                        case 2:
                            return MaskedLiteralDecoder.decodeWithKeys("", (short) (KeySeedSource.getKey() ^ 0x61ba), (short) (KeySeedSource.getKey() ^ 0x4343));
                        default:
                            break;
                    }
                }
            } else {
                // First character 5: each prefix character is its code minus (2 × key + index).
                short key = (short) (KeyProviderD.getKey() ^ 0xffff9685);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + key + index));
                    index++;
                }
                currencyPrefix = new String(codes, 0, index);
            }
        } else {
            // First character 0: the same kind of per-character shift, with a key and offset both
            // taken from KeySaltSource.
            short key = (short) (KeySaltSource.getKey() ^ 0xffff880a);
            short offset = (short) (KeySaltSource.getKey() ^ 0xfffff12c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + index) + offset);
                index++;
            }
            currencyPrefix = new String(codes, 0, index);
        }
        // Parses the four characters after the first; e.g. "01999" gives 1999, units "19" and
        // cents 99.
        int lastThreeDigits = Integer.parseInt(rawExtensionString.substring(1));
        String units = String.valueOf(lastThreeDigits / 100);
        int cents = lastThreeDigits % 100;
        String hundredths;
        // e.g. "00105" parses to 105, giving units "1" and cents 5, which takes this branch.
        if (cents < 10) {
            // Prefix single-digit cents with the encoded padding
            short key = (short) (KeyProviderH.getKey() ^ 0x1363);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                codes[index] = mapper.fromCode(key + index + mapper.toCode(ch));
                index++;
            }
            hundredths = new String(codes, 0, index) + cents;
        } else {
            hundredths = String.valueOf(cents);
        }
        return currencyPrefix + units + "" + hundredths;
    }

}
