package app.core;

public class CharReader extends CharCursor {
    public CharReader(String source) {
        super(source);
    }
}
