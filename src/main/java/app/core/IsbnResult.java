/*
 * Holds an ISBN string as a parsed result of type ISBN and returns that same string unchanged as
 * its display text.
 */
package app.core;

import com.google.zxing.client.result.ParsedResultType;
public final class IsbnResult extends ParsedResult {

    public final String isbn;

    public IsbnResult(String isbn) {
        super(ParsedResultType.ISBN);
        this.isbn = isbn;
    }

    public String getIsbn() {
        return isbn;
    }

    @Override
    public String getDisplayResult() {
        return isbn;
    }
}
