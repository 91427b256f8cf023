/*
 * Accepts text only if it starts with one of four prefixes, each built at run time just before its
 * check, and returns null if none match. It then splits the text after the prefix at the first
 * colon into a title and an optional query, which are wrapped in a ResourceUri.
 */
package app.core;

public final class UriResultParser extends UriHandler {

  @Override
  public ResourceUri parse(RequestInfo result) {
    String rawText = UriHandler.getText(result);
    short firstKey = (short) (KeyProviderF.getKey() ^ 0x4e66);
    int[] firstChars = new int["".length()];
    CharCursor firstCursor = new CharCursor("");
    int firstLength = 0;
    while (firstCursor.hasNext()) {
      int c = firstCursor.next();
      CharCodec codec = CharCodec.of(c);
      int value = codec.toValue(c);
      short[] keys = StringDecoder.KEY_TABLE;
      firstChars[firstLength] = codec.fromValue(value - (keys[firstLength % keys.length] ^ firstKey + firstLength));
      firstLength++;
    }
    // The nesting means null is returned only after all four prefix checks fail; the third and
    // fourth prefixes are built only when the earlier ones did not match.
    if (!rawText.startsWith(new String(firstChars, 0, firstLength))
        && !rawText.startsWith(StringDecoderC.decodeSimple("", (short) (KeyProviderF.getKey() ^ 0x6b4c), (short) (KeyProviderF.getKey() ^ 0x1cfd)))) {
      short thirdKey = (short) (KeyProviderB.getKey() ^ 0xffffad87);
      int[] thirdChars = new int["".length()];
      CharCursor thirdCursor = new CharCursor("");
      int thirdLength = 0;
      while (thirdCursor.hasNext()) {
        int c = thirdCursor.next();
        CharCodec codec = CharCodec.of(c);
        thirdChars[thirdLength] = codec.fromValue(codec.toValue(c) - (thirdKey + thirdKey + thirdKey + thirdLength));
        thirdLength++;
      }
      if (!rawText.startsWith(new String(thirdChars, 0, thirdLength))) {
        short fourthKey = (short) (KeyProviderE.getKey() ^ 0xffffba15);
        int[] fourthChars = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
          int c = fourthCursor.next();
          CharCodec codec = CharCodec.of(c);
          fourthChars[fourthLength] = codec.fromValue(codec.toValue(c) - (fourthKey + fourthKey + fourthLength));
          fourthLength++;
        }
        if (!rawText.startsWith(new String(fourthChars, 0, fourthLength))) {
          return null;
        }
      }
    }

    // Exactly six characters are skipped whichever prefix matched.
    String title = rawText.substring(6);
    int paramStart = title.indexOf(':');
    String query;
    // Splits at the first ':' only: remaining text "name:a:b" gives title "name" and query "a:b";
    // with no colon, the whole remainder is the title and the query is null.
    if (paramStart >= 0) {
      query = title.substring(paramStart + 1);
      title = title.substring(0, paramStart);
    } else {
      query = null;
    }
    // Only the title and query are set; the two middle fields are null.
    return new ResourceUri(title, null, null, query);
  }

}
