package app.core;

public class CodePointCodec extends CharCodecBase {
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }
}
