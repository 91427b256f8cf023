package app.core;

public abstract class SemicolonSplitter extends UriHandler {

    public static String findBySemicolon(String chunk, String rowIndex,boolean endsLine) {
        return UriHandler.findParameter(chunk, rowIndex, ';', endsLine);
    }

    public static String[] splitBySemicolon(String fragmentContent, String fragmentName) {
        return UriHandler.splitParameters(fragmentContent, fragmentName, ';', true);
    }
}
