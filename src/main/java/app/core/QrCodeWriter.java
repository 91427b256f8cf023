/*
 * Turns text into a QR code bit matrix scaled to a requested pixel size. getKey passes null hints
 * to getKeyWithOptions. getKeyWithOptions checks the contents, format and size, then reads the
 * error correction level and margin from the hints. It encodes with ZXing's Encoder and hands the
 * module matrix to renderResult, which scales it by a whole-number factor and centres it in the
 * output.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import java.util.Map;

public final class QrCodeWriter implements KeyFactory2 {

  /**
   * Quiet zone in modules on each side, used when the hints give no MARGIN.
   */
  public static final int DEFAULT_MARGIN = 4;

  @Override
  public BitMatrix getKey(String contents, BarcodeFormat format, int width, int height)
    throws CipherException {
    // Null hints mean error correction level L and DEFAULT_MARGIN.
    return getKeyWithOptions(contents, format, width, height, null);
  }

  @Override
  public BitMatrix getKeyWithOptions(String contents,
    BarcodeFormat format,
    int width,
    int height,
    Map<EncodeHintType, ?> hints)
    throws CipherException {

    // Empty contents are rejected before encoding; null contents throw NullPointerException here
    // instead.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException(StringDecoderD.decodeTwoKeys("", (short) (KeyProviderE.value() ^ 0xfffffb2b), (short) (KeyProviderE.value() ^ 0xffffeaad)));
    }

    // Only QR_CODE is accepted; the message is built code point by code point and the rejected
    // format is appended.
    if (format != BarcodeFormat.QR_CODE) {
      // Decode an obfuscated string
      short key = (short) (KeyProviderB.value() ^ 0xffff8381);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
        index++;
      }
      throw new IllegalArgumentException(new String(codePoints, 0, index) + format);
    }
    // Negative sizes are rejected, but zero is allowed: renderResult then falls back to the code's
    // own size plus margins.
    if (width < 0 || height < 0) {
      short key = (short) (KeyProviderH.value() ^ 0x16b4);
      short step = (short) (KeyProviderH.value() ^ 0x1a2);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
        int value = mapper.toValue(codePoint);
        short[] table = KeyTable.KEYS;
        // Since + binds tighter than ^, the table entry is XORed with (key + key + index * step),
        // and that result is added to the code point's value.
        codePoints[index] = mapper.fromValue((table[index % table.length] ^ key + key + index * step) + value);
        index++;
      }
      throw new IllegalArgumentException(new String(codePoints, 0, index) +
              width + 'x' + height);
    }
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
    int quietZone = DEFAULT_MARGIN;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {

        // The hint goes through toString and valueOf, so either an ErrorCorrectionLevel or its
        // name works; an unknown name throws IllegalArgumentException.
        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // A margin hint that is not numeric throws NumberFormatException.
        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
    }
    QRCode code;
    try {
      code = Encoder.encode(contents, errorCorrectionLevel, hints);
    } catch (WriterException e) {
      throw new CipherException(e);
    }
    return renderResult(code, width, height, quietZone);
  }

  /**
   * Example: a 21x21 matrix with quietZone 4 gives qrWidth 29; a 100x100 request gives multiple
   * 100/29 = 3 and leftPadding (100 - 63) / 2 = 18. With width 0 the output is 29 wide, multiple
   * is 1 and the padding is 4.
   */
  public static BitMatrix renderResult(QRCode code, int width, int height, int quietZone) {
    ByteMatrix input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    int qrWidth = inputWidth + (quietZone * 2);
    int qrHeight = inputHeight + (quietZone * 2);
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // One integer scale for both axes keeps modules square; whatever space is left over becomes
    // padding.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);

    // Padding is measured from the data modules alone, so the leftover space widens the quiet zone
    // past quietZone * multiple.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {

      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {

        // Only modules equal to 1 are drawn as dark squares; all other pixels stay clear in the
        // new BitMatrix.
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }
}
