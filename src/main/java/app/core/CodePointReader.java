package app.core;

public class CodePointReader extends CharCursor {
    public CodePointReader(String source) {
        super(source);
    }
}
