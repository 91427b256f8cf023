package app.core;

public final class IsbnResult extends ParsedResult {

    public final String isbn;

    public IsbnResult(String isbn) {
        super(BarcodeFormat2.ISBN);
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
