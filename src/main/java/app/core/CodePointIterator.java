package app.core;

public class CodePointIterator extends CharCursor {
    public CodePointIterator(String source) {
        super(source);
    }
}
