/*
 * An IOException subtype that can carry an optional ProtoMessage error response, attached by
 * chaining setResponse, and that hands back the wrapped IOException through getIoCause. The static
 * factories each build an instance whose message is produced at run time. Each derives one or two
 * short keys by XOR-ing the result of a key provider's next() with a constant. It then either
 * passes them to a string-decoding helper or runs an inline loop over code points using CharCursor
 * and CharDecoder.
 */
package app.core;

import java.io.IOException;

public class ApiException extends IOException {
    public static final long serialVersionUID = -1616151763072450476L;
    /**
     * Stays null until setResponse is called, so getResponse can return null.
     */
    public ProtoMessage response = null;

    /**
     * Keeps the message and records e as the cause, which getIoCause returns; e must be non-null
     * because getMessage is called on it.
     */
    public ApiException(IOException e) {
        super(e.getMessage(), e);
    }

    public ApiException(String s) {
        super(s);
    }

    /**
     * Returns this so the response can be attached in the same expression that creates and throws
     * the exception.
     */
    public ApiException setResponse(ProtoMessage errorResponse) {
        this.response = errorResponse;
        return this;
    }

    public ProtoMessage getResponse() {
        return this.response;
    }

    /**
     * Returns the cause when it is an IOException, as after the wrapping constructor, and
     * otherwise this exception itself, so the result is never null.
     */
    public IOException getIoCause() {
        Throwable cause = getCause();
        if (cause instanceof IOException) {
            return (IOException) cause;
        }
        return this;
    }

    public static ApiException newPlainError() {
        short key = (short) (KeyProviderH.next() ^ 0x6941);
        return new ApiException(StringDecoder.decodeDouble("", key));
    }

    public static ApiException newCodedError() {
        // The short cast keeps only the low 16 bits of the XOR, so the leading ffff of the int
        // constant has no effect on the key.
        short key = (short) (KeyProviderD.next() ^ 0xffffcf19);
        short salt = (short) (KeyProviderD.next() ^ 0xffff9cfb);
        return new ApiException(CodecUtils.decodeString("", key, salt));
    }

    public static ApiException newIndexedError() {
        short key = (short) (KeyProviderE.next() ^ 0x4645);
        short salt = (short) (KeyProviderE.next() ^ 0x20b7);
        String encoded = "";
        // The array is sized in chars, but i counts code points, so new String(decoded, 0, i) uses
        // only the filled slots.
        int[] decoded = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(cp);
            // Each code point is turned into an offset by its CharDecoder, shifted by i + key -
            // salt, and mapped back, so the shift grows by one per position.
            int toChar = decoder.toChar((((i + key) + decoder.offsetOf(cp)) - salt));
            decoded[i] = toChar;
            i++;
        }
        return new ApiException(new String(decoded, 0, i));
    }

    public static ApiException newSizedError() {
        short seed = (short) (KeyProviderB.next() ^ 0xffff8ddd);
        short variant = (short) (KeyProviderB.next() ^ 0xffffd16d);
        return new ApiException(AppInfoLoader.decodeStringXor("", seed, variant));
    }

    public static ApiException newDefaultError() {
        short saltA = (short) (KeyProviderH2.next() ^ 0x74a3);
        return new ApiException(Mathx.decodeXorString("", saltA));
    }

    public static ApiException newTaggedError() {
        short key = (short) (KeyProviderD.next() ^ 0xffffb04c);
        return new ApiException(StringDecoderD.decodeStringAlt("", key));
    }

    public static ApiException newOffsetError() {
        short key = (short) (KeyProviderH2.next() ^ 0x7cbd);
        short salt = (short) (KeyProviderH2.next() ^ 0x1408);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(cp);
            // Here the shift is (i * salt) XOR key, so it changes with position in a non-linear
            // way.
            int toChar = decoder.toChar((decoder.offsetOf(cp) - ((i * salt) ^ key)));
            decoded[i] = toChar;
            i++;
        }
        return new ApiException(new String(decoded, 0, i));
    }

    public static ApiException newShiftedError() {
        short key = (short) (KeyProviderB.next() ^ 0xffff814e);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(cp);
            // The shift is 3 * key + i, so consecutive positions differ by one.
            int toChar = decoder.toChar(decoder.offsetOf(cp) - ((key + key + key) + i));
            decoded[i] = toChar;
            i++;
        }
        return new ApiException(new String(decoded, 0, i));
    }

    public static ApiException newMaskedError() {
        short mask = (short) (KeyProviderF.next() ^ 0xffffe839);
        String encoded = "";
        int[] decoded = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(cp);
            int offset = decoder.offsetOf(cp);
            short[] keys = StringDecoder.table;
            // Precedence makes this (mask + i) XOR table entry, and i % keys.length cycles through
            // the shared table for long inputs.
            decoded[i] = decoder.toChar(offset - (mask + i ^ keys[i % keys.length]));
            i++;
        }
        return new ApiException(new String(decoded, 0, i));
    }

    public static ApiException newTrailingError() {
        short key = (short) (KeyProviderA.next() ^ 0xffffb4ed);
        // Delegates to StringDecoderD.decodeStringTail with a single key.
        return new ApiException(StringDecoderD.decodeStringTail("", key));
    }
}
