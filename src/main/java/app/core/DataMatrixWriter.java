/*
 * Encodes a text string as a Data Matrix symbol and returns it as a BitMatrix scaled to a
 * requested size. getKey forwards to getKeyWithOptions with no hints. That method checks the input
 * and reads the shape, size and encoder hints, then encodes the text and looks up a symbol size
 * that fits it. It then adds error correction codewords and places the modules. buildMatrix frames
 * each data region with edge rows and columns, and scaleMatrix enlarges and centres the result.
 */
package app.core;

import com.google.zxing.Dimension;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a Data Matrix code as a BitMatrix.
 */
public final class DataMatrixWriter implements KeyFactory2 {

  @Override
  public BitMatrix getKey(String contents, BarcodeFormat format,
      int width, int height) {
    // Null hints mean shape FORCE_NONE, no size limits and the ASCII encoder without forced C40.
    return getKeyWithOptions(contents, format, width, height, null);
  }

  @Override
  public BitMatrix getKeyWithOptions(String contents,
      BarcodeFormat format,
      int width, // Both of these are minimums
      int height,
      Map<EncodeHintType,?> hints) {

    // Empty contents are rejected before any encoding; the loop only assembles the exception
    // message.
    if (contents.isEmpty()) {
        short s1 = (short) (IntKeySource.key() ^ 0xffff9506);
        short s2 = (short) (IntKeySource.key() ^ 0xffffa5ef);
        int[] iArr = new int["".length()];
        CharCursor it = new CharCursor("");
        int i = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            CharDecoder dg = CharDecoder.of(c);
            iArr[i] = dg.toChar(dg.fromChar(c) - (s1 + i) + s2);
            i++;
        }
        throw new IllegalArgumentException(new String(iArr, 0, i));
    }
    // Only DATA_MATRIX is accepted, and the message ends with the rejected format.
    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException(StringDecoder.decodeDouble("", (short) (KeyProviderD2.key() ^ 0x19fa)) + format);
    }
    // Only negative sizes fail here; zero passes, and scaleMatrix then returns the bare symbol at
    // scale 1 with no padding.
    if (width < 0 || height < 0) {
        StringBuilder append = new StringBuilder();
        short s = (short) (ShortKeySource.key() ^ 0x46b3);
        int[] iArr = new int["".length()];
        CharCursor it = new CharCursor("");
        int i = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            CharDecoder dg = CharDecoder.of(c);
            iArr[i] = dg.toChar(dg.fromChar(c) - (s + s + s + i));
            i++;
        }
        throw new IllegalArgumentException(append.append(new String(iArr, 0, i)).append(width).append('x').append(height).toString());
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    // A null size leaves that bound open for both the encoder and the symbol lookup.
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      // A hint value of the wrong type fails this cast with a ClassCastException.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded;
    // The value is read through toString, so Boolean.TRUE and the string "true" in any case both
    // turn it on.
    boolean hasCompactionHint = hints != null && hints.containsKey(EncodeHintType.DATA_MATRIX_COMPACT) &&
        Boolean.parseBoolean(hints.get(EncodeHintType.DATA_MATRIX_COMPACT).toString());
    if (hasCompactionHint) {
      boolean hasGS1FormatHint = hints.containsKey(EncodeHintType.GS1_FORMAT) &&
          Boolean.parseBoolean(hints.get(EncodeHintType.GS1_FORMAT).toString());
      Charset charset = null;
      boolean hasEncodingHint = hints.containsKey(EncodeHintType.CHARACTER_SET);
      if (hasEncodingHint) {
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      // The GS1 hint passes 29 and its absence passes -1; charset stays null without a
      // CHARACTER_SET hint, and Charset.forName throws on an unknown name.
      encoded = HighLevelEncoder.encode(contents, charset, hasGS1FormatHint ? 29 : -1, shape);
    }
    else {
      boolean hasForceC40Hint = hints != null && hints.containsKey(EncodeHintType.FORCE_C40) &&
          Boolean.parseBoolean(hints.get(EncodeHintType.FORCE_C40).toString());
      // Only this path receives the min and max size; the compact path is limited by shape alone.
      encoded = AsciiEncoder.encode(contents, shape, minSize, maxSize, hasForceC40Hint);
    }

    //2. step: ECC generation
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    // The returned string holds the data followed by its error correction codewords, which are
    // placed in that order.
    String codewords = ErrorCorrection.encodeData(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    int symbolWidth = symbolInfo.getWidth();
    int symbolHeight = symbolInfo.getHeight();

    // symbolWidth and symbolHeight cover only data modules, since buildMatrix adds the edge rows
    // and columns later.
    QrMatrixBuilder matrixAlg = new QrMatrixBuilder(codewords, symbolWidth, symbolHeight);
    // This must run before buildMatrix, which reads each module through isDark.
    matrixAlg.placeAllData();

    //4. step: low-level encoding
    return buildMatrix(matrixAlg, symbolInfo, width, height);
  }

  /**
   * Builds a matrix in which each entry is set exactly once.
   */
  public static BitMatrix buildMatrix(QrMatrixBuilder matrixAlg,
                                      SymbolInfo symbolInfo,
                                      int width,
                                      int height) {
    int symbolWidth = symbolInfo.getWidth();
    int symbolHeight = symbolInfo.getHeight();

    // The matrix is sized with edges included: with colBlock 10 and symbolWidth 10, each row
    // writes 1 left edge, 10 data and 1 right edge, which is 12 columns and must equal
    // getMatrixWidth.
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getMatrixWidth(), symbolInfo.getMatrixHeight());

    // y counts data rows only, while matrixY also advances past each top and bottom edge row.
    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // Every rowBlock data rows start a new region, whose top edge alternates and is dark at even
      // x.
      if ((y % symbolInfo.rowBlock) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getMatrixWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.colBlock) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, matrixAlg.isDark(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.colBlock) == (symbolInfo.colBlock - 1)) {
          // The right edge alternates by data row and is dark when y is even.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.rowBlock) == (symbolInfo.rowBlock - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getMatrixWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(matrix, width, height);
  }

  /**
   * Scales the matrix by a whole-number factor and centres it. For a 12x12 matrix and a 100x50
   * request, scale is min(8, 4) = 4, the 48x48 symbol gets topPadding (50-48)/2 = 1 and
   * leftPadding (100-48)/2 = 26.
   */
  public static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int topPadding = (outputHeight - (matrixHeight * scale)) / 2;
    int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;

    BitMatrix output;

    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      // If either requested side is smaller than the matrix, scale is 1 and the output is exactly
      // matrix-sized. For example, width 5 on a 12x12 matrix gives min(12/12, outputHeight/12) =
      // 1.
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(width, height);
    }

    // The output starts all light, so only the dark cells need writing.
    output.clear();
    for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
      // Write the contents of this row of the bytematrix
      for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
        // Each cell equal to 1 becomes a filled scale-by-scale block; any other value stays light.
        if (matrix.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, scale, scale);
        }
      }
    }

    return output;
  }
}
