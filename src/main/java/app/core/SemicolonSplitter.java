/*
 * Static shortcuts that fix the separator to ';' and pass everything else to UriHandler's lookup
 * and split; splitSemicolon always passes true.
 */
package app.core;

public abstract class SemicolonSplitter extends UriHandler {

    public static String splitSemicolonWith(String chunk, String rowIndex,boolean endsLine) {
        return UriHandler.findParameter(chunk, rowIndex, ';', endsLine);
    }

    public static String[] splitSemicolon(String fragmentContent, String fragmentName) {
        return UriHandler.splitParameters(fragmentContent, fragmentName, ';', true);
    }
}
