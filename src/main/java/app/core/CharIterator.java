package app.core;

public class CharIterator extends CharCursor {
    public CharIterator(String source) {
        super(source);
    }
}
