package app.core;

public class StringCursor extends CharCursor {
    public StringCursor(String source) {
        super(source);
    }
}
