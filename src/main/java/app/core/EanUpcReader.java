/*
 * Turns a scan result into ProductInfo only for UPC-A, UPC-E, EAN-8 and EAN-13 codes whose text is
 * numeric, and returns null otherwise.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
public final class EanUpcReader extends UriHandler {
   @Override
   public ProductInfo parse(RequestInfo rawResult) {
      BarcodeFormat format = rawResult.getFormat();
      if (format != BarcodeFormat.UPC_A &&
            format != BarcodeFormat.UPC_E &&
            format != BarcodeFormat.EAN_8 &&
            format != BarcodeFormat.EAN_13
      ) {
         return null;
      }

      String s = extractText(rawResult);
      if (!isNumeric(s, s.length())) {
         return null;
      }

      // An 8-character UPC-E code is expanded to UPC-A. ProductInfo receives both the raw text and
      // this normalized form, which equals the raw text in every other case.
      String s2 = format == BarcodeFormat.UPC_E && s.length() == 8 ? UpcEDecoder.toUpcA(s) : s;
      return new ProductInfo(s, s2);
   }
}
