/*
 * Decodes an extension from one barcode row by locating a guard pattern from a start offset and
 * then trying one extension reader, falling back to the other on failure.
 */
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitArray;
public final class TwoStepKeysetReader {
   /**
    * Passed to findGuardPattern as the relative widths of the guard pattern.
    */
   public static final int[] SUPPORTED_VERSIONS = {1, 1, 2};
   public final ExtensionReader legacyReader = new ExtensionReader();
   public final UpcEanExtensionReader modernReader = new UpcEanExtensionReader();

   public RequestInfo readKeyset(int rowNumber, BitArray row, int startGuard) throws NotFoundException {
      // A NotFoundException here escapes, since it is thrown before the try.
      int[] guards = OneDReader.findGuardPattern(row, startGuard, false, SUPPORTED_VERSIONS);
      try {
         // Any ReaderException from this reader triggers the fallback, including
         // NotFoundException.
         return modernReader.decodeRow(rowNumber, row, guards);
      } catch (ReaderException uncertain) {
         // Falls back to the legacy reader when the modern one cannot decode the row.
         return legacyReader.decodeRow(rowNumber, row, guards);
      }
   }
}
