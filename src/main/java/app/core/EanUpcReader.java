package app.core;

public final class EanUpcReader extends UriHandler {
   @Override
   public ProductInfo parse(RequestInfo rawResult) {
      BarcodeType format = rawResult.getFormat();
      if (format != BarcodeType.UPC_A &&
            format != BarcodeType.UPC_E &&
            format != BarcodeType.EAN_8 &&
            format != BarcodeType.EAN_13
      ) {
         return null;
      }

      String s = extractText(rawResult);
      if (!isNumeric(s, s.length())) {
         return null;
      }

      String s2 = format == BarcodeType.UPC_E && s.length() == 8 ? UpcEDecoder.toUpcA(s) : s;
      return new ProductInfo(s, s2);
   }
}
