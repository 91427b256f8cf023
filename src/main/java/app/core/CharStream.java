package app.core;

public class CharStream extends CharCursor {
    public CharStream(String source) {
        super(source);
    }
}
