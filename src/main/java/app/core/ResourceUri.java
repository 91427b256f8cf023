/*
 * Holds a parsed result, reported with the SMS result type, made of one or more paths with
 * optional per-path values, a query and extra parameters. toUriString assembles these into one
 * URI-style string, while getDisplayResult joins the same parts through the inherited maybeAppend.
 * The single-value constructor wraps its arguments into one-element arrays so both forms share the
 * array-based code.
 */
package app.core;

import com.google.zxing.client.result.ParsedResultType;
public final class ResourceUri extends ParsedResult {

  public final String[] paths;
  /**
   * May be null; when not, it is read at the same index as paths, so it must be at least as long.
   */
  public final String[] paramValues;
  public final String extraParams;
  public final String query;

  public ResourceUri(String path,
                     String paramValue,
                     String extraParams,
                     String query) {
    super(ParsedResultType.SMS);
    this.paths = new String[]{path};
    this.paramValues = new String[]{paramValue};
    this.extraParams = extraParams;
    this.query = query;
  }

  public ResourceUri(String[] paths,
                     String[] paramValues,
                     String extraParams,
                     String query) {
    super(ParsedResultType.SMS);
    // The arrays are stored as given, not copied, and the getters below return these same arrays.
    this.paths = paths;
    this.paramValues = paramValues;
    this.extraParams = extraParams;
    this.query = query;
  }

  public String toUriString() {
    StringBuilder result = new StringBuilder();
    result.append(TextUnmasker.unmask("", (short) (MaskSeed.get() ^ 0xffffa843)));
    boolean first = true;
    // Paths are comma-separated; paths {"a","b"} with paramValues {null,"x"} give the prefix, then
    // "a,b", then the value separator followed by "x".
    for (int i = 0; i < paths.length; i++) {
      if (first) {
        first = false;
      } else {
        result.append(',');
      }
      result.append(paths[i]);
      if (paramValues != null && paramValues[i] != null) {
        result.append(TextUnmasker.unshift("", (short) (MaskSeed.get() ^ 0xffffb0dc)));
        result.append(paramValues[i]);
      }
    }
    // Query part: the query value first, then the extra parameters
    boolean anyPrior = query != null;
    boolean anyExtra = extraParams != null;
    // The '?' is added only when a query or extra parameters exist, and '&' only when both do, so
    // an absent part leaves no stray separator.
    if (anyPrior || anyExtra) {
      result.append('?');
      if (anyPrior) {
        result.append(DualKeyDecoder.decode("", (short) (OffsetSeed.get() ^ 0x6a64), (short) (OffsetSeed.get() ^ 0x6cad)));
        result.append(query);
      }
      if (anyExtra) {
        if (anyPrior) {
          result.append('&');
        }
        short key = (short) (MaskSeed.get() ^ 0xfffff6cc);
        short step = (short) (MaskSeed.get() ^ 0xfffff975);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          int value = codec.toValue(codePoint);
          short[] table = KeyTable.values;
          codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * step + key));
          count++;
        }
        // Each part is written as its own decoded key followed by the raw value, with no
        // URL-encoding of the value.
        result.append(new String(codes, 0, count));
        result.append(extraParams);
      }
    }
    return result.toString();
  }

  public String[] getPaths() {
    return paths;
  }

  public String[] getParamValues() {
    return paramValues;
  }

  public String getExtraParams() {
    return extraParams;
  }

  public String getQuery() {
    return query;
  }

  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(100);
    maybeAppend(paths, result);
    maybeAppend(extraParams, result);
    // The display order is paths, extra parameters, query, unlike toUriString, where the query
    // comes before the extra parameters.
    maybeAppend(query, result);
    return result.toString();
  }

}
