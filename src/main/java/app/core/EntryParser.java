/*
 * Parses raw scanned text into a ZXing AddressBookParsedResult. The text must begin with a prefix
 * decoded at run time, or null is returned. Each contact field is then pulled out by a tag that is
 * also decoded at run time, using the inherited splitSemicolon helper for multi-value fields and
 * splitSemicolonWith for single values. A name entry is required; none of the other fields is
 * checked for presence, so any of them may end up null in the result.
 */
package app.core;

import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;

public final class EntryParser extends SemicolonSplitter {

  @Override
  public ParsedResult parse(final RequestInfo result) {
    final String rawText = UriHandler.getText(result);

    // decode the expected record prefix
    final short prefixOffset = (short) (KeyProviderH.value() ^ 0x323e);
    final short prefixFactor = (short) (KeyProviderH.value() ^ 0x51f2);
    final int[] prefixCodes = new int["".length()];
    final CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    // The prefix is rebuilt per code point, subtracting (index * prefixFactor) ^ prefixOffset,
    // both derived from KeyProviderH; the multiplication binds before the XOR.
    while (prefixReader.hasNext()) {
      final int codePoint = prefixReader.next();
      final CharMapper mapper = CharMapper.of(codePoint);
      prefixCodes[prefixLength] = mapper.fromValue(mapper.toValue(codePoint) - (prefixLength * prefixFactor ^ prefixOffset));
      prefixLength++;
    }
    // Text lacking this prefix is not treated as this record type, and null signals that no result
    // was produced.
    if (!rawText.startsWith(new String(prefixCodes, 0, prefixLength))) {
      return null;
    }

    final short nameShift = (short) (KeySource.value() ^ 0x475b);
    final int[] nameCodes = new int["".length()];
    final CodePointReader nameReader = new CodePointReader("");
    int nameLength = 0;
    while (nameReader.hasNext()) {
      final int codePoint = nameReader.next();
      final CharMapper mapper = CharMapper.of(codePoint);
      nameCodes[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameShift + nameShift + nameShift + nameLength));
      nameLength++;
    }
    final String[] nameParts = splitSemicolon(new String(nameCodes, 0, nameLength), rawText);
    // This is the only field whose absence rejects the whole text.
    if (nameParts == null) {
      return null;
    }
    // Only the first value of the name entry is kept, reordered by reverseName and then passed
    // through UriHandler.cleanSsid when the result is built.
    final String name = reverseName(nameParts[0]);
    // The boolean argument to splitSemicolonWith is true for this field, checkedField and
    // lastField, and false only for untrimmedField.
    final String firstField = splitSemicolonWith(CryptoRegistry.lookup("", (short) (KeyProviderF.value() ^ 0x7a4b)), rawText, true);

    final short firstListBase = (short) (KeyProviderB.value() ^ 0xffffa0c3);
    final short firstListShift = (short) (KeyProviderB.value() ^ 0xffff8de6);
    final int[] firstListCodes = new int["".length()];
    final CodePointReader firstListReader = new CodePointReader("");
    int firstListLength = 0;
    while (firstListReader.hasNext()) {
      final int codePoint = firstListReader.next();
      final CharMapper mapper = CharMapper.of(codePoint);
      firstListCodes[firstListLength] = mapper.fromValue(mapper.toValue(codePoint) - (firstListBase + firstListLength) + firstListShift);
      firstListLength++;
    }
    final String[] firstList = splitSemicolon(new String(firstListCodes, 0, firstListLength), rawText);
    final String[] secondList = splitSemicolon(SuperFactory.decode("", (short) (KeyProviderE.value() ^ 0xfffff85e)), rawText);
    final String untrimmedField = splitSemicolonWith(ProxyUtil.resolveMaskedString("", (short) (KeyProviderH.value() ^ 0x1ea6), (short) (KeyProviderH.value() ^ 0x28d6)), rawText, false);

    final short thirdListBase = (short) (KeyProviderF.value() ^ 0x2cb5);
    final int[] thirdListCodes = new int["".length()];
    final CodePointReader thirdListReader = new CodePointReader("");
    int thirdListLength = 0;
    while (thirdListReader.hasNext()) {
      final int codePoint = thirdListReader.next();
      final CharMapper mapper = CharMapper.of(codePoint);
      thirdListCodes[thirdListLength] = mapper.fromValue(mapper.toValue(codePoint) - (thirdListBase + thirdListLength));
      thirdListLength++;
    }
    final String[] thirdList = splitSemicolon(new String(thirdListCodes, 0, thirdListLength), rawText);

    final String checkedField = splitSemicolonWith(CipherManager.get("", (short) (KeySourceAlt.value() ^ 0xffff8e5c), (short) (KeySourceAlt.value() ^ 0xffffffb1)), rawText, true);
    String validField = null;
    // validField stays null unless checkedField passes isBarcodeValue with 8, so a value that
    // fails the check is dropped instead of failing the whole parse.
    if (UriHandler.isBarcodeValue(checkedField, 8)) {
      validField = checkedField;
    }
    final String[] fourthList = splitSemicolon(Scrambler.getValue("", (short) (KeyProviderB.value() ^ 0xffffdc27)), rawText);

    final short lastFieldBase = (short) (KeySource.value() ^ 0x1920);
    final int[] lastFieldCodes = new int["".length()];
    final CodePointReader lastFieldReader = new CodePointReader("");
    int lastFieldLength = 0;
    while (lastFieldReader.hasNext()) {
      final int codePoint = lastFieldReader.next();
      final CharMapper mapper = CharMapper.of(codePoint);
      lastFieldCodes[lastFieldLength] = mapper.fromValue(lastFieldBase + lastFieldBase + lastFieldLength + mapper.toValue(codePoint));
      lastFieldLength++;
    }
    final String lastField = splitSemicolonWith(new String(lastFieldCodes, 0, lastFieldLength), rawText, true);

    // In ZXing's constructor order these fill names, pronunciation, phone numbers, emails, note,
    // addresses, organization, birthday and URLs; nicknames, type lists, instant messenger, title
    // and geo are left null.
    return new AddressBookParsedResult(UriHandler.cleanSsid(name), null, firstField, firstList, null, secondList, null, null, untrimmedField, thirdList, null, lastField, validField, null, fourthList, null);
  }

  // "last,first" becomes "first last"
  public static String reverseName(final String raw) {
    // Only the first comma splits, and nothing is trimmed: "Doe,Jane,Q" gives "Jane,Q Doe", and
    // "Doe, Jane" gives " Jane Doe"; text without a comma comes back as is.
    final int comma = raw.indexOf(',');
    if (comma < 0) {
      return raw;
    }
    return raw.substring(comma + 1) + ' ' + raw.substring(0, comma);
  }
}
