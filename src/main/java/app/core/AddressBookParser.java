/*
 * Parses raw text into an AddressBookParsedResult, returning null unless the text contains two
 * required markers. It then pulls a name, a pronunciation, a note and a single address with
 * extractField, and up to three numbered phone and email values with parseNumberedFields. Each
 * field prefix is built at run time from a key provider just before its lookup. Every lookup ends
 * a field at a carriage return.
 */
package app.core;

import com.google.zxing.client.result.AddressBookParsedResult;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements parsing of address book structures.
 */
public final class AddressBookParser extends UriHandler {

  /**
   * Looks up prefix+"1", prefix+"2", prefix+"3" in turn and stops at the first one missing, so a
   * gap ends the list: with fields 1 and 3 present but 2 absent, only one value comes back.
   * Returns null rather than an empty array when field 1 is missing.
   */
  public static String[] parseNumberedFields(String prefix, String rawText) {
    List<String> numbered = null;
    for (int i = 1; i <= 3; i++) {
      String field = UriHandler.extractField(prefix + i + "", rawText, (char) 13, true);
      if (field == null) {
        break;
      }
      if (numbered == null) {
        // The list is created only once a first value exists; capacity 3 matches the loop bound.
        numbered = new ArrayList<String>(3);
      }
      numbered.add(field);
    }
    return numbered == null ? null : numbered.toArray(EMPTY_STRINGS);
  }

  @Override
  public AddressBookParsedResult parse(RequestInfo result) {
    String rawText = UriHandler.getText(result);

    // Builds the first marker one character at a time; since + binds tighter than ^, each step
    // subtracts the table entry XORed with (markerKey + index).
    short markerKey = (short) (KeyProviderH.getKey() ^ 0x6ca1);
    int[] markerChars = new int["".length()];
    CharCursor markerCursor = new CharCursor("");
    int markerLength = 0;
    while (markerCursor.hasNext()) {
      int c = markerCursor.next();
      CharCodec codec = CharCodec.of(c);
      int value = codec.toValue(c);
      short[] keys = StringDecoder.KEY_TABLE;
      markerChars[markerLength] = codec.fromValue(value - (keys[markerLength % keys.length] ^ markerKey + markerLength));
      markerLength++;
    }
    // Both markers must appear somewhere in the text; if either is absent, the text is not treated
    // as an address book entry.
    if (!rawText.contains(new String(markerChars, 0, markerLength))
        || !rawText.contains(StringDecoderC.decodeSimple("", (short) (KeyProviderD2.getKey() ^ 0x70b9), (short) (KeyProviderD2.getKey() ^ 0x687b)))) {
      return null;
    }

    // Only the full name is unescaped later, when the result is built; pronunciation is passed on
    // as extracted.
    String fullName = extractField(StringDecoder.decodeTriple("", (short) (DecodeKeyProvider.getKey() ^ 0xffff965b)), rawText, (char) 13, true);
    String pronunciation = extractField(StringDecoder.decodeDouble("", (short) (DecodeKeyProvider.getKey() ^ 0xffff85d3)), rawText, (char) 13, true);

    short phoneKey = (short) (KeyProviderB.getKey() ^ 0xfffff9ca);
    short phoneOffset = (short) (KeyProviderB.getKey() ^ 0xffff820a);
    int[] phoneChars = new int["".length()];
    CharCursor phoneCursor = new CharCursor("");
    int phoneLength = 0;
    while (phoneCursor.hasNext()) {
      int c = phoneCursor.next();
      CharCodec codec = CharCodec.of(c);
      phoneChars[phoneLength] = codec.fromValue(codec.toValue(c) - (phoneKey + phoneLength) + phoneOffset);
      phoneLength++;
    }
    String phoneNumbers[] = parseNumberedFields(new String(phoneChars, 0, phoneLength), rawText);

    short emailKey = (short) (DecodeKeyProvider.getKey() ^ 0xffffaf9c);
    int[] emailChars = new int["".length()];
    CharCursor emailCursor = new CharCursor("");
    int emailLength = 0;
    while (emailCursor.hasNext()) {
      int c = emailCursor.next();
      CharCodec codec = CharCodec.of(c);
      emailChars[emailLength] = codec.fromValue(emailKey + emailLength + codec.toValue(c));
      emailLength++;
    }
    String emails[] = parseNumberedFields(new String(emailChars, 0, emailLength), rawText);

    // Unlike the other lookups, the note passes false as the last flag to extractField.
    String note = extractField(Mathx.decodeMaskedString("", (short) (KeyProviderH.getKey() ^ 0x631b), (short) (KeyProviderH.getKey() ^ 0x43f6)), rawText, (char) 13, false);

    short addressKey = (short) (KeyProviderB.getKey() ^ 0xffffe1ea);
    int[] addressChars = new int["".length()];
    CharCursor addressCursor = new CharCursor("");
    int addressLength = 0;
    while (addressCursor.hasNext()) {
      int c = addressCursor.next();
      CharCodec codec = CharCodec.of(c);
      addressChars[addressLength] = codec.fromValue(codec.toValue(c) - (addressKey + addressLength));
      addressLength++;
    }
    String address = extractField(new String(addressChars, 0, addressLength), rawText, (char) 13, true);
    // The one address found is wrapped in a one-element array; with no address the slot stays
    // null.
    String addresses[] = address == null ? null : new String[]{address};

    // Every result slot this parser does not fill is passed as null.
    return new AddressBookParsedResult(
        UriHandler.unescapeValue(fullName), null, pronunciation, phoneNumbers,
        null, emails, null, null, note, addresses,
        null, null, null, null, null, null);
  }
}
