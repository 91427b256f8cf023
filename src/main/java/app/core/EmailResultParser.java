/*
 * Accepts a request's text only if it begins with a fixed prefix and every address in its address
 * field matches an email pattern. It then returns a DataUri holding those addresses and two
 * further fields taken from the same text.
 */
package app.core;

import java.util.regex.Pattern;

public final class EmailResultParser extends PrefixedFieldParser {

  public static final Pattern EMAIL_PATTERN = Pattern.compile(StringCipher.decryptString("",
          (short) (KeyOffset.get() ^ 0xffffe63f)));

  @Override
  public DataUri parse(RequestInfo request) {
    String uri = UriHandler.getText(request);

    if (!uri.startsWith(OffsetStringDecoder.decodeStringOffset("", (short) (KeySeed.get() ^ 0x7e35),
            (short) (KeySeed.get() ^ 0x1445)))) {
      // Text without the prefix yields null, and no fields are read.
      return null;
    }

    String[] addresses = PrefixedFieldParser.matchFields(XorDecoder.decodeXorString("", (short) (KeyTweak.get() ^ 0xfffff62e)), uri);
    if (addresses == null) {
      return null;
    }
    for (String item : addresses) {
      // One invalid address rejects the whole result, even if every other address is valid.
      if (!isEmail(item)) {
        return null;
      }
    }

    // Decode the next field's prefix one character at a time.
    short key1 = (short) (KeyMask.get() ^ 0x141d);
    short key2 = (short) (KeyMask.get() ^ 0x5199);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharMapper mapper = CharMapper.forChar(c);
      codes[i] = mapper.fromCode((i * key2 ^ key1) + mapper.toCode(c));
      i++;
    }
    String firstText = PrefixedFieldParser.matchField(new String(codes, 0, i), uri, false);

    String secondText = PrefixedFieldParser.matchField(OffsetDecoder.decodeShifted("", (short) (KeySalt.get() ^ 0x11b4)), uri, false);

    // The second and third positions are passed as null. Only the addresses and the two matched
    // fields are filled in.
    return new DataUri(addresses, null, null, firstText, secondText);
  }

  public static boolean isEmail(String address) {
    // The address must be non-null, match the whole pattern and contain an '@'. The '@' check
    // holds even if the pattern alone would accept text without one.
    return address != null
            && EMAIL_PATTERN.matcher(address).matches()
            && address.indexOf('@') >= 0;
  }

}
