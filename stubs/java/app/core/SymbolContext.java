// Stands for ZXing's Data Matrix EncoderContext (com.google.zxing.datamatrix.encoder, package-private in the
// library) in the app.core Data Matrix encoder copies FrameEncoder, BinaryTextEncoder and ExtendedCharEncoder: the
// message being encoded, the position in it, the codewords written so far, the symbol size that holds them (the
// library's SymbolInfo) and the next encodation mode. The copies call some members by other names (both are here).
package app.core;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class SymbolContext {
    public final String message;
    public final StringBuilder codewords;
    public SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    public int pos;
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    /** The message as ISO-8859-1 characters; a character outside it can't be encoded. */
    public SymbolContext(String msg) {
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            char ch = (char) (msgBinary[i] & 0xff);
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException(msg);
            }
            sb.append(ch);
        }
        this.message = sb.toString();
        this.codewords = new StringBuilder(msg.length());
    }

    public String getMessage() {
        return message;
    }

    public char readChar() {
        return message.charAt(pos);
    }

    public boolean hasMore() {
        return pos < message.length();
    }

    public boolean hasMoreCharacters() {
        return hasMore();
    }

    public char currentChar() {
        return readChar();
    }

    public int getRemainingCharacters() {
        return message.length() - pos;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public void writeCodewords(String codewords) {
        this.codewords.append(codewords);
    }

    public void setEncoding(int encoding) {
        newEncoding = encoding;
    }

    public void signalEncoderChange(int encoding) {
        setEncoding(encoding);
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }

    /** Picks the smallest symbol that holds len codewords where the current one is too small (updateSymbolInfo). */
    public void setCodewordCount(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, shape, null, null, true);
        }
    }

    public void resizeSymbolInfo(int len) {
        setCodewordCount(len);
    }

    /** Fits the symbol to the codewords written so far. */
    public void updateSymbolInfo() {
        setCodewordCount(getCodewordCount());
    }

    /** Drops the chosen symbol size, so that the next update picks it anew. */
    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
