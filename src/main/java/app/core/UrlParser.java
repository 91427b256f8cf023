/*
 * Turns a request's URL into a TelParsedResult when the URL begins with either of two prefixes
 * built at run time; otherwise returns null.
 */
package app.core;

import com.google.zxing.client.result.TelParsedResult;
public final class UrlParser extends UriHandler {
   @Override
   public TelParsedResult parse(RequestInfo request) {
      String url = UriHandler.extractUrl(request);
      String prefix = StringDecoder.decodeTriple("", (short)(KeyProviderE.key() ^ 0xffffa0fd));
      boolean hasPrefix = url.startsWith(prefix);
      short key = (short)(KeySourceAux.key() ^ 0xffff8bbf);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharDecoder decoder = CharDecoder.forChar(ch);
         codes[i] = decoder.fromCode(decoder.toCode(ch) - (key + key + i));
         i++;
      }
      String altPrefix = new String(codes, 0, i);
      // Returns null unless the URL starts with prefix or altPrefix.
      if (!hasPrefix && !url.startsWith(altPrefix)) {
         return null;
      }

      // A URL that starts with altPrefix has its first four characters replaced by prefix, so it
      // is reported in prefix form. The fixed index 4 used here and below assumes four-character
      // prefixes.
      String normalizedUrl = url.startsWith(altPrefix) ? prefix + url.substring(4) : url;
      // cut off the query string ('?') if there is one
      int queryStart = url.indexOf(63, 4);
      // path runs from index 4 up to the first '?' at or after index 4, or to the end. Example: a
      // four-character prefix followed by 123?x gives 123.
      String path = queryStart < 0 ? url.substring(4) : url.substring(4, queryStart);
      return new TelParsedResult(path, normalizedUrl, null);
   }
}
