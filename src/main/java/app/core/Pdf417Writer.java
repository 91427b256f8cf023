/*
 * Encodes text as a PDF417 barcode in a zxing BitMatrix. getKey and getKeyWithOptions check the
 * format and apply encoder hints. encodeToMatrix then runs the encoder and picks an orientation
 * and a whole-number scale for the requested size. renderBitMatrix copies the resulting byte grid
 * into a BitMatrix with a margin on every side. transpose turns the grid a quarter turn when the
 * requested shape and the barcode's shape disagree.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;
import com.google.zxing.common.BitMatrix;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements KeyFactory2 {
   /**
    * These are the defaults when no ERROR_CORRECTION or MARGIN hint is given; getKeyWithOptions
    * starts from the same values, 2 and 30, written there as literals.
    */
   public static final int DEFAULT_ERROR_CORRECTION = 2;
   public static final int DEFAULT_MARGIN = 30;

   @Override
   public BitMatrix getKeyWithOptions(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws CipherException {
      if (format != BarcodeFormat.PDF_417) {
         throw new IllegalArgumentException(TextDecoder.decode("", (short)(KeyProviderD.key() ^ 0xffffb003)) + format);
      } else {
         PDF417 encoder = new PDF417();
         int margin = 30;
         int errorCorrectionLevel = 2;
         boolean autoEci = false;
         if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
               encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }

            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
               encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }

            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
               // The hint value must be an Insets, or the cast fails; its top, left, bottom and
               // right are passed to setDimensions as its four arguments, in that order.
               Insets dimensions = (Insets)hints.get(EncodeHintType.PDF417_DIMENSIONS);
               encoder.setDimensions(dimensions.getTop(), dimensions.getLeft(), dimensions.getBottom(), dimensions.getRight());
            }

            if (hints.containsKey(EncodeHintType.MARGIN)) {
               margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
               errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
               String charsetName = hints.get(EncodeHintType.CHARACTER_SET).toString();
               encoder.setEncoding(Charset.forName(charsetName));
            }

            if (hints.containsKey(EncodeHintType.PDF417_AUTO_ECI)) {
               autoEci = Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_AUTO_ECI).toString());
            }
         }

         return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin, autoEci);
      }
   }

   @Override
   public BitMatrix getKey(String contents, BarcodeFormat format, int width, int height) throws CipherException {
      return this.getKeyWithOptions(contents, format, width, height, null);
   }

   /**
    * An encoder failure surfaces as a CipherException wrapping the WriterException.
    */
   public static BitMatrix encodeToMatrix(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin, boolean autoEci) throws CipherException {
      try {
         encoder.generateBarcodeLogic(contents, errorCorrectionLevel, autoEci);
      } catch (WriterException e) {
         throw new CipherException(e);
      }
      // The base grid is built at scale 1 across and 4 down; it decides the orientation and is the
      // fallback when no larger scale fits.
      byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
      // rotate when the requested orientation differs from the barcode's
      boolean rotated = (height > width) != (originalScale[0].length < originalScale.length);
      if (rotated) {
         originalScale = transpose(originalScale);
      }

      // The largest whole factor that fits both sides, computed after any rotation so columns are
      // matched against width. Example: 200 columns by 60 rows into 600x300 gives min(3, 5) = 3,
      // so the grid is regenerated at (3, 12). A factor of 0 or 1 keeps the base grid, which can
      // then exceed the requested size.
      int scale = Math.min(width / originalScale[0].length, height / originalScale.length);
      if (scale > 1) {
         // The grid is regenerated by the encoder rather than stretched, which keeps the 1:4
         // module ratio. The fresh grid comes back in the encoder's orientation, so it must be
         // rotated again.
         byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
         if (rotated) {
            scaledMatrix = transpose(scaledMatrix);
         }

         return renderBitMatrix(scaledMatrix, margin);
      } else {
         return renderBitMatrix(originalScale, margin);
      }
   }

   /**
    * The output is the grid plus margin on every side; a 200x60 grid with margin 30 gives 260x120.
    * Input row 0 lands at y = height - margin - 1, so rows are written bottom-up and the image is
    * flipped vertically. Only cells equal to 1 are set. input needs at least one row.
    */
   public static BitMatrix renderBitMatrix(byte[][] input, int margin) {
      int doubledMargin = margin * 2;
      BitMatrix output = new BitMatrix(input[0].length + doubledMargin, input.length + doubledMargin);
      output.clear();
      int y = output.getHeight() - margin - 1;

      // y steps down in the update clause while row advances at the end of the body, keeping the
      // two in lockstep.
      for(int row = 0; row < input.length; --y) {
         byte[] rowData = input[row];

         for(int x = 0; x < input[0].length; ++x) {
            if (rowData[x] == 1) {
               output.set(x + margin, y);
            }
         }

         ++row;
      }

      return output;
   }

   /**
    * Returns a new grid of columns by rows in which cell (r, c) moves to (c, rows-1-r): a
    * clockwise quarter turn, not a mirror across the diagonal. Example: in a 2x3 grid, cell (0,0)
    * goes to (0,1).
    */
   public static byte[][] transpose(byte[][] bitarray) {
      byte[][] rotated = (byte[][])Array.newInstance(Byte.TYPE, new int[]{bitarray[0].length, bitarray.length});

      for(int row = 0; row < bitarray.length; ++row) {
         int inverseRow = bitarray.length - row - 1;

         for(int column = 0; column < bitarray[0].length; ++column) {
            rotated[column][inverseRow] = bitarray[row][column];
         }
      }

      return rotated;
   }
}
