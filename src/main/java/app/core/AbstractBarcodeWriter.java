/*
 * Builds a one-row barcode as a ZXing BitMatrix. getKey passes no hints to getKeyWithOptions,
 * which rejects empty contents, negative sizes and unsupported formats, then picks the quiet-zone
 * margin. It gets the dark and light modules from encodeToBits, which by default calls the
 * subclass's encodeContents, and renderMatrix scales them into the requested width. Subclasses
 * must supply encodeContents and may override getDefaultMargin and getSupportedFormats.
 * fillPattern and validateContents are static helpers that subclasses can use to fill and check
 * module arrays.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class AbstractBarcodeWriter implements KeyFactory2 {

    /**
     * Compiled once when the class loads; validateContents uses matches(), so the whole string
     * must fit the pattern, not just a part of it.
     */
    public static final Pattern validationPattern =
            Pattern.compile(StringDecoderA.decodeSuffix("", (short) (KeyProviderE.nextKey() ^ 0xffffa9a5), (short) (KeyProviderE.nextKey() ^ 0xffffd9ef)));

    /**
     * The hints are ignored here; a subclass can override this method to use them.
     */
    public boolean[] encodeToBits(String contents, Map<EncodeHintType, ?> hints) {
        return encodeContents(contents);
    }

    @Override
    public final BitMatrix getKey(String contents,
                                  BarcodeFormat format,
                                  int width,
                                  int height) {
        return getKeyWithOptions(contents, format, width, height, null);
    }

    @Override
    public BitMatrix getKeyWithOptions(String contents,
                                       BarcodeFormat format,
                                       int width,
                                       int height,
                                       Map<EncodeHintType, ?> hints) {
        // Empty contents fail before the size and format checks, with an IllegalArgumentException.
        if (contents.isEmpty()) {
            short key = (short) (KeyProviderB.nextKey() ^ 0xffffe384);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                int value = codec.toValue(c);
                short[] keys = CipherStringsF.KEYS;
                codes[length] = codec.toChar(value - (keys[length % keys.length] ^ key + length));
                length++;
            }
            String PREFIX = new String(codes, 0, length);
            throw new IllegalArgumentException(PREFIX);
        }

        // Zero is allowed for either size, because renderMatrix widens the output to fit the
        // content and raises the height to at least 1.
        if (width < 0 || height < 0) {
            String PREFIX = CipherStringsE.decodeString("", (short) (KeyProviderH.nextKey() ^ 0x29ac), (short) (KeyProviderH.nextKey() ^ 0x5aeb));
            throw new IllegalArgumentException(PREFIX + width + "" + height);
        }

        // A null collection means no restriction, which is what the default getSupportedFormats
        // returns.
        Collection<BarcodeFormat> supported = getSupportedFormats();
        if (supported != null && !supported.contains(format)) {
            short key = (short) (DecoderKeyA.nextKey() ^ 0x702);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                int value = codec.toValue(c);
                short[] keys = CipherStringsF.KEYS;
                codes[length] = codec.toChar((keys[length % keys.length] ^ key + key + length) + value);
                length++;
            }
            String PREFIX = new String(codes, 0, length);
            throw new IllegalArgumentException(PREFIX + supported +
                    CipherStringsD.decodePair("", (short) (KeyProviderH.nextKey() ^ 0x6472), (short) (KeyProviderH.nextKey() ^ 0x4b73)) + format);
        }

        int defaultMargin = getDefaultMargin();

        // The MARGIN hint is read through toString, so an Integer or a numeric String both work;
        // any other text throws NumberFormatException.
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            defaultMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }
        return renderMatrix(encodeToBits(contents, hints), width, height, defaultMargin);
    }

    public int getDefaultMargin() {
        return 10;
    }

    public abstract boolean[] encodeContents(String contents);

    /**
     * With 20 modules, a margin of 10 and a width of 100, outputWidth is max(100, 30) = 100,
     * multiple is 100 / 30 = 3 and leftPadding is (100 - 60) / 2 = 20. Each dark module then fills
     * 3 full-height columns between x = 20 and x = 79. With width 0 the output is 30 wide,
     * multiple is 1 and leftPadding is 5.
     */
    public static BitMatrix renderMatrix(boolean[] encodedPixels,
                                         int width,
                                         int height,
                                         int quietWidth) {
        int inputWidth = encodedPixels.length;
        int outputWidth = Math.max(width, inputWidth + quietWidth);
        int outputHeight = Math.max(1, height);

        // Integer division leaves spare columns, and leftPadding splits them between the two
        // sides; an odd column left over goes to the right.
        int multiple = outputWidth / (inputWidth + quietWidth);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        // Light modules are never set, because a new BitMatrix starts all clear.
        for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
            if (encodedPixels[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }

    public static void validateContents(String contents) {
        if (!validationPattern.matcher(contents).matches()) {
            String PREFIX = DecoderKeyG.decodeMiddle("", (short) (KeyProviderF.nextKey() ^ 0x6355));
            throw new IllegalArgumentException(PREFIX);
        }
    }

    // Writes alternating runs of the given widths and returns the total width written
    public static int fillPattern(boolean[] encodedPixels, int start, int[] pattern, boolean startColor) {
        int added = 0;
        int currentColor = start;
        boolean printingIsDark = startColor;
        for (int runLength : pattern) {
            for (int j = 0; j < runLength; j++) {
                encodedPixels[currentColor] = printingIsDark;
                currentColor++;
            }
            added += runLength;
            printingIsDark = !printingIsDark;
        }
        return added;
    }

    /**
     * A null result tells getKeyWithOptions to accept any format.
     */
    public Collection<BarcodeFormat> getSupportedFormats() {
        return null;
    }

}
