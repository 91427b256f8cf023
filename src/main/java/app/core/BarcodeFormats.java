/*
 * Groups ZXing barcode formats and resolves which formats a scan request asks for. Static
 * initializers run in textual order: they build product, industrial and single-format sets, merge
 * product and industrial into the one-dimensional set, then fill a name-to-set map whose keys are
 * decoded at class load. fromIntent reads two string extras, a separator-delimited list of format
 * names and a group name, and hands both to parseFormats, which prefers the explicit names and
 * falls back to the group lookup.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import android.content.Intent;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class BarcodeFormats {

  /**
   * Compiled once in the following static block and used by fromIntent to split the format-name
   * extra.
   */
  public static final Pattern SEPARATOR_PATTERN;

  static {
    // The separator pattern is stored encoded and decoded code point by code point.
    short shift = (short) (KeyProviderF.key() ^ 0x444a);
    // Both values are the key XORed with a constant and then truncated to 16 bits, so they can be
    // negative.
    short offset = (short) (KeyProviderF.key() ^ 0x6f45);
    // Sized by the encoded string's char count; a code point takes at least one char, so count
    // never runs past the array.
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharTable table = CharTable.forCodePoint(codePoint);
      // Each code point is replaced by the character in its own table whose index lies shift +
      // count + offset places earlier, so the shift grows by one with each position.
      codePoints[count] = table.charAt(table.indexOf(codePoint) - (shift + count) - offset);
      count++;
    }
    // Only the first count entries are used, since surrogate pairs leave the array's tail
    // unfilled.
    SEPARATOR_PATTERN = Pattern.compile(new String(codePoints, 0, count));
  }

  public static final Set<BarcodeFormat> QR_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);
  public static final Set<BarcodeFormat> DATA_MATRIX_FORMATS = EnumSet.of(BarcodeFormat.DATA_MATRIX);
  public static final Set<BarcodeFormat> AZTEC_FORMATS = EnumSet.of(BarcodeFormat.AZTEC);
  public static final Set<BarcodeFormat> PDF417_FORMATS = EnumSet.of(BarcodeFormat.PDF_417);
  public static final Set<BarcodeFormat> PRODUCT_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
      BarcodeFormat.UPC_E,
      BarcodeFormat.EAN_13,
      BarcodeFormat.EAN_8,
      BarcodeFormat.RSS_14,
      BarcodeFormat.RSS_EXPANDED);
  public static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
      BarcodeFormat.CODE_93,
      BarcodeFormat.CODE_128,
      BarcodeFormat.ITF,
      BarcodeFormat.CODABAR);
  /**
   * copyOf reads PRODUCT_FORMATS, so that field must be declared above this line, and it copies so
   * the addAll below leaves PRODUCT_FORMATS unchanged.
   */
  public static final Set<BarcodeFormat> ONE_D_FORMATS = EnumSet.copyOf(PRODUCT_FORMATS);

  static {
    // After this the set holds all eleven formats: the six product codes plus the five industrial
    // codes.
    ONE_D_FORMATS.addAll(INDUSTRIAL_FORMATS);
  }

  public static final Map<String, Set<BarcodeFormat>> FORMATS_BY_NAME;

  static {
    // Keys are decoded strings; a repeated key would replace the earlier group.
    FORMATS_BY_NAME = new HashMap<>();

    // Each group name is stored encoded and decoded before it is used as a key.
    short oneDKey = (short) (KeyProviderH.key() ^ 0x14c9);
    int[] oneDCodes = new int["".length()];
    CodePointReader oneDReader = new CodePointReader("");
    int oneDCount = 0;
    while (oneDReader.hasNext()) {
      int codePoint = oneDReader.next();
      CharTable table = CharTable.forCodePoint(codePoint);
      // Unlike the separator loop, the index is moved back by the key XORed with the position
      // rather than by a running sum.
      oneDCodes[oneDCount] = table.charAt(table.indexOf(codePoint) - (oneDKey ^ oneDCount));
      oneDCount++;
    }
    FORMATS_BY_NAME.put(new String(oneDCodes, 0, oneDCount), ONE_D_FORMATS);

    short productKey = (short) (KeyProviderB.key() ^ 0xffffac9b);
    short productStep = (short) (KeyProviderB.key() ^ 0xffffd566);
    int[] productCodes = new int["".length()];
    CodePointReader productReader = new CodePointReader("");
    int productCount = 0;
    while (productReader.hasNext()) {
      int codePoint = productReader.next();
      CharTable table = CharTable.forCodePoint(codePoint);
      // Multiplication binds tightest: position times step, XORed with the key, then added to the
      // index.
      productCodes[productCount] = table.charAt((productCount * productStep ^ productKey) + table.indexOf(codePoint));
      productCount++;
    }
    FORMATS_BY_NAME.put(new String(productCodes, 0, productCount), PRODUCT_FORMATS);

    short qrKey = (short) (KeyProviderD2.key() ^ 0x3133);
    int[] qrCodes = new int["".length()];
    CodePointReader qrReader = new CodePointReader("");
    int qrCount = 0;
    while (qrReader.hasNext()) {
      int codePoint = qrReader.next();
      CharTable table = CharTable.forCodePoint(codePoint);
      qrCodes[qrCount] = table.charAt((qrKey ^ qrCount) + table.indexOf(codePoint));
      qrCount++;
    }
    FORMATS_BY_NAME.put(new String(qrCodes, 0, qrCount), QR_FORMATS);

    short matrixKey = (short) (KeyProviderF.key() ^ 0x5604);
    int[] matrixCodes = new int["".length()];
    CodePointReader matrixReader = new CodePointReader("");
    int matrixCount = 0;
    while (matrixReader.hasNext()) {
      int codePoint = matrixReader.next();
      CharTable table = CharTable.forCodePoint(codePoint);
      int index = table.indexOf(codePoint);
      short[] offsets = KeyTable.VALUES;
      // Since + binds tighter than ^, this is offsets[i % length] XOR (2 * matrixKey + i), added
      // to the index; the offsets repeat every offsets.length positions.
      matrixCodes[matrixCount] = table.charAt((offsets[matrixCount % offsets.length] ^ matrixKey + matrixKey + matrixCount) + index);
      matrixCount++;
    }
    FORMATS_BY_NAME.put(new String(matrixCodes, 0, matrixCount), DATA_MATRIX_FORMATS);

    // The Aztec and PDF417 keys are produced by decoder helpers that take two derived shorts.
    FORMATS_BY_NAME.put(StringDecoder.decode("", (short) (KeyProviderH.key() ^ 0x3fc1), (short) (KeyProviderH.key() ^ 0x2bf9)), AZTEC_FORMATS);
    FORMATS_BY_NAME.put(TextDecoder.decode("", (short) (KeyProviderD.key() ^ 0xfffffbff), (short) (KeyProviderD.key() ^ 0xffffccd5)), PDF417_FORMATS);
  }

  /**
   * A missing format extra becomes a null list, which sends parseFormats straight to the
   * group-name lookup.
   */
  public static Set<BarcodeFormat> fromIntent(Intent intent) {
    String formatString = intent.getStringExtra(StringDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffe377)));
    return parseFormats(formatString == null ? null : Arrays.asList(SEPARATOR_PATTERN.split(formatString)),
        intent.getStringExtra(StringUnmasker.unmask("", (short) (KeySource.key() ^ 0x38de), (short) (KeySource.key() ^ 0x77bf))));
  }

  /**
   * Returns null when both inputs are null, or when the list is null or rejected and the group
   * name is not a map key. An empty list yields an empty set. If any name is not a BarcodeFormat
   * constant, e.g. ["QR_CODE", "FOO"], the names parsed so far are dropped and the group name
   * decides.
   */
  public static Set<BarcodeFormat> parseFormats(Iterable<String> formatNames, String scannerName) {
    if (formatNames != null) {
      // An EnumSet collapses duplicate names into one entry.
      Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
      try {
        for (String name : formatNames) {
          formats.add(BarcodeFormat.valueOf(name));
        }
        return formats;
      } catch (IllegalArgumentException iae) {
        // ignore it then
      }
    }
    if (scannerName != null) {
      // Returns the shared set stored in the map, not a copy.
      return FORMATS_BY_NAME.get(scannerName);
    }
    return null;
  }

}
