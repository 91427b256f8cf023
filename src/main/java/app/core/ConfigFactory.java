/*
 * Parses semicolon-delimited text into a ZXing AddressBookParsedResult. parse first rejects text
 * that lacks an expected prefix. It then pulls each field with
 * SemicolonSplitter.splitSemicolonWith under a label string built at run time, and places the
 * pieces in fixed constructor slots. Two parts are merged with joinNonNull and three values are
 * gathered with collectNonNull. One label goes through splitSemicolon to give an array.
 */
package app.core;

import com.google.zxing.client.result.AddressBookParsedResult;
import java.util.ArrayList;
import java.util.List;

public final class ConfigFactory extends SemicolonSplitter {
   @Override
   public AddressBookParsedResult parse(RequestInfo requestInfo) {
      String text = UriHandler.getText(requestInfo);
      // The prefix is built one code point at a time, each shifted down by prefixKey XOR its
      // index.
      short prefixKey = (short) (DecoderKeyG.value() ^ 0x631);
      int[] prefixChars = new int["".length()];
      CodePointReader prefixReader = new CodePointReader("");
      int prefixLength = 0;
      while (prefixReader.hasNext()) {
         int codePoint = prefixReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixKey ^ prefixLength));
         prefixLength++;
      }
      // Text that does not match stops here, before any field is extracted.
      if (!text.startsWith(new String(prefixChars, 0, prefixLength))) {
         return null;
      }
      short firstBase = (short) (DecoderKeyH.value() ^ 0x63f4);
      short firstStep = (short) (DecoderKeyH.value() ^ 0x4d3);
      int[] firstChars = new int["".length()];
      CodePointReader firstReader = new CodePointReader("");
      int firstLength = 0;
      while (firstReader.hasNext()) {
         int codePoint = firstReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         firstChars[firstLength] = codec.fromValue((firstLength * firstStep ^ firstBase) + codec.toValue(codePoint));
         firstLength++;
      }
      // Every single-value lookup passes true; the lookup at 130 uses splitSemicolon instead and
      // yields a String[].
      String firstValue = SemicolonSplitter.splitSemicolonWith(new String(firstChars, 0, firstLength), text, true);
      short secondKey = (short) (DecoderKeyG.value() ^ 0x73e8);
      int[] secondChars = new int["".length()];
      CodePointReader secondReader = new CodePointReader("");
      int secondLength = 0;
      while (secondReader.hasNext()) {
         int codePoint = secondReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         secondChars[secondLength] = codec.fromValue((secondKey ^ secondLength) + codec.toValue(codePoint));
         secondLength++;
      }
      // Joining through joinNonNull means a missing part leaves no stray space and both missing
      // gives null.
      String combined = joinNonNull(firstValue, SemicolonSplitter.splitSemicolonWith(new String(secondChars, 0, secondLength), text, true));
      String closingValue = SemicolonSplitter.splitSemicolonWith(StringDecoderD.decode("", (short) (SeedKey.value() ^ 0xffff9096)), text, true);
      String middleValue = SemicolonSplitter.splitSemicolonWith(StringDecoderB.decodePair("", (short) (DecoderKeyH.value() ^ 0x7763), (short) (DecoderKeyH.value() ^ 0x47f0)), text, true);
      String[] splitValues = SemicolonSplitter.splitSemicolon(CipherStringsE.decodeString("", (short) (OffsetKey.value() ^ 0xffff98d4), (short) (OffsetKey.value() ^ 0xffffff89)), text);
      String primary = SemicolonSplitter.splitSemicolonWith(StringDecoderB.decodeSingle("", (short) (SeedKey.value() ^ 0xffffb6fd)), text, true);
      String secondary = SemicolonSplitter.splitSemicolonWith(StringDecoderC.decodeString("", (short) (SeedKey.value() ^ 0xfffff75e), (short) (SeedKey.value() ^ 0xffffa14c)), text, true);
      String tertiary = SemicolonSplitter.splitSemicolonWith(StringDecoder.decode("", (short) (DecoderKeyD.value() ^ 0xffffd313)), text, true);
      short extraKey = (short) (MaskKey.value() ^ 0xffffeaeb);
      int[] extraChars = new int["".length()];
      CodePointReader extraReader = new CodePointReader("");
      int extraLength = 0;
      while (extraReader.hasNext()) {
         int codePoint = extraReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         extraChars[extraLength] = codec.fromValue(codec.toValue(codePoint) - (extraKey + extraKey + extraLength));
         extraLength++;
      }
      String extraValue = SemicolonSplitter.splitSemicolonWith(new String(extraChars, 0, extraLength), text, true);
      // Slot order matters. combined and extraValue are wrapped by UriHandler.wrap, the collected
      // trio and splitValues take their own positions, middleValue and closingValue follow, and
      // every unused slot is null.
      return new AddressBookParsedResult(UriHandler.wrap(combined), null, null, collectNonNull(primary, secondary, tertiary), null, UriHandler.wrap(extraValue), null, null, null, splitValues, null, middleValue, null, closingValue, null, null);
   }

   /**
    * Adds one space only when both parts exist, otherwise returns whichever is non-null, or null
    * for two nulls; e.g. ("Ann", null) gives "Ann" and ("Ann", "Lee") gives "Ann Lee".
    */
   public static String joinNonNull(String str, String str2) {
      if (str == null) {
         return str2;
      }
      return str2 != null ? str + ' ' + str2 : str;
   }

   /**
    * Keeps the non-null arguments in order and returns null, not an empty array, when all three
    * are null; e.g. (null, "x", "y") gives ["x", "y"].
    */
   public static String[] collectNonNull(String a, String b, String c) {
      List<String> arrayList = new ArrayList<>(3);
      if (a != null) {
         arrayList.add(a);
      }
      if (b != null) {
         arrayList.add(b);
      }
      if (c != null) {
         arrayList.add(c);
      }
      int size = arrayList.size();
      if (size == 0) {
         return null;
      }
      return arrayList.toArray(new String[size]);
   }
}
