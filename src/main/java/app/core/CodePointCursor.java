package app.core;

public class CodePointCursor extends CharCursor {
    public CodePointCursor(String source) {
        super(source);
    }
}
