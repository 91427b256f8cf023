/*
 * Encodes text into a ZXing BitMatrix and accepts only the Aztec format; any other format raises
 * IllegalArgumentException. Charset, error correction and Aztec layer hints are read into plain
 * values, the text is encoded by QrEncoder, and the encoded matrix is scaled by a whole-number
 * factor and centered inside the requested size.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import java.nio.charset.Charset;
import java.util.Map;

public final class MultiFormatBarcodeWriter implements KeyFactory2 {

    @Override
    public BitMatrix getKey(final String contents, final BarcodeFormat format, final int width, final int height) {
        return getKeyWithOptions(contents, format, width, height, null);
    }

    @Override
    public BitMatrix getKeyWithOptions(final String contents, final BarcodeFormat format, final int width, final int height, final Map<EncodeHintType,?> hints) {

        // Check if desired parameters have been set
        Charset mCharset = null;
        // These defaults hold whenever hints is null or lacks the matching key.
        int mErrorCorrect = 33;
        int mAztecLayers = 0;
        // Hint values are read through toString, so an Integer or a numeric String both work; a
        // non-numeric value throws NumberFormatException.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET))
                mCharset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION))
                mErrorCorrect = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS))
                mAztecLayers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
        }

        return encodeInternal(contents, format, width, height, mCharset, mErrorCorrect, mAztecLayers);
    }

    public static BitMatrix encodeInternal(final String contents, final BarcodeFormat format, final int width, final int height, final Charset charset, final int errorCorrect, final int azLayers) {
        if (format == BarcodeFormat.AZTEC) {
            RenderOptions mCode = QrEncoder.encodeTextWithCharset(contents, errorCorrect, azLayers, charset);
            return scaleToFit(mCode, width, height);
        } else {
            // The error message prefix is decoded per code point with a seed from KeyProviderD,
            // and the rejected format is appended to it.
            final short seed = (short) (KeyProviderD.value() ^ 0xffffc8b2);
            final int[] codes = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromValue(seed + seed + seed + length + mapper.toValue(codePoint));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length) + format);
        }
    }

    public static BitMatrix scaleToFit(final RenderOptions mCode, final int width, final int height) {
        BitMatrix mInput = mCode.getListener();
        // An encoder result without a matrix is treated as an error rather than producing a blank
        // image.
        if (mInput == null) throw new IllegalStateException();
        
        int inputWidth = mInput.getWidth();
        int inputHeight = mInput.getHeight();
        // The output is never smaller than the encoded symbol, even when the requested size is
        // smaller.
        int neededWidth = Math.max(width, inputWidth);
        int neededHeight = Math.max(height, inputHeight);
        
        // Worked example: a 25x25 symbol asked for at 100x80 gives scale min(4, 3) = 3, so the
        // scaled image is 75x75, with left padding (100-75)/2 = 12 and top padding (80-75)/2 = 2.
        int scale = Math.min(neededWidth / inputWidth, neededHeight / inputHeight);
        int scaledWidth = scale * inputWidth;
        int scaledHeight = scale * inputHeight;
        int leftPadding = (neededWidth - scaledWidth) / 2;
        int topPadding = (neededHeight - scaledHeight) / 2;
        
        BitMatrix mOutput = new BitMatrix(neededWidth, neededHeight);
        
        // Each set input module becomes a scale-by-scale block at its padded spot; unset modules
        // stay clear because a new BitMatrix starts with every bit off.
        for (int inputY = 0, outputY = topPadding;  inputY < inputHeight;  inputY++, outputY += scale) {
            for (int inputX = 0, outputX = leftPadding;  inputX < inputWidth;  inputX++, outputX += scale) {
                if (mInput.get(inputX, inputY)) {
                    mOutput.setRegion(outputX, outputY, scale, scale);
                }
            }
        }
        return mOutput;
    }
}
