/*
 * Collects form-encoded key=value pairs in an in-memory byte buffer and serves them as a content
 * source. add URL-encodes both parts. appendEncoded lets a caller pass parts that are already
 * encoded without changing them. getSize and writeTo both read the buffer directly, so they
 * reflect every pair added before the call.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Objects;

public final class FormEncodedBuffer implements ContentSource {

    /**
     * Grows with each pair and is never cleared, so pairs accumulate for the life of the object.
     */
    public final ByteArrayOutputStream buffer;

    public FormEncodedBuffer() {
        this.buffer = new ByteArrayOutputStream();
    }

    public void add(String key, String value) {
        appendEncoded(key, true, value, true);
    }

    public void appendEncoded(String key,
                              boolean encodeKey,
                              String value,
                              boolean encodeVal) {
        // The text for the null-check message is computed before the check, so this work runs even
        // when the key is present.
        short keyMask = (short) (DecoderKeyG.value() ^ 0x3aaa);
        int[] keyCodes = new int["".length()];
        CharIterator keyChars = new CharIterator("");
        int i = 0;
        while (keyChars.hasNext()) {
            int ch = keyChars.next();
            CharCodec codec = CharCodec.of(ch);
            keyCodes[i] = codec.fromCode((keyMask ^ i) + codec.toCode(ch));
            i++;
        }
        Objects.requireNonNull(key, new String(keyCodes, 0, i));
        short valueMask = (short) (DecoderKeyA.value() ^ 0x51db);
        int[] valueCodes = new int["".length()];
        CharIterator valueChars = new CharIterator("");
        int j = 0;
        while (valueChars.hasNext()) {
            int ch = valueChars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.TABLE;
            valueCodes[j] = codec.fromCode((table[j % table.length] ^ valueMask + valueMask + j) + code);
            j++;
        }
        Objects.requireNonNull(value, new String(valueCodes, 0, j));
        // The '&' goes only before the second and later pairs. Two calls give the shape
        // k1=v1&k2=v2, with no leading separator.
        if (buffer.size() > 0) {
            buffer.write('&');
        }
        // One charset name serves both URL encoding and byte conversion, so the two agree. An
        // unknown name raises an IOException, which is rethrown unchecked.
        String encoding =
                StringDecoderB.decodeWithOffset(
                        "",
                        (short) (DecoderKeyD.value() ^ 0xffffe522),
                        (short) (DecoderKeyD.value() ^ 0xffff9dc3));
        try {
            String encodedKey = encodeKey ? URLEncoder.encode(key, encoding) : key;
            String encodedValue = encodeVal ? URLEncoder.encode(value, encoding) : value;
            buffer.write(encodedKey.getBytes(encoding));
            buffer.write('=');
            buffer.write(encodedValue.getBytes(encoding));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public long getSize() {
        // Returns the current byte count, which matches what writeTo would emit at this moment.
        return buffer.size();
    }

    @Override
    public void writeTo(OutputStream sink) throws IOException {
        // toByteArray copies the bytes and leaves the buffer intact, so writeTo can be called more
        // than once.
        sink.write(buffer.toByteArray());
    }

    @Override
    public String getName() {
        short key = (short) (DecoderKeyA.value() ^ 0x5579);
        short step = (short) (DecoderKeyA.value() ^ 0x2ffc);
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int i = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.TABLE;
            codes[i] = codec.fromCode(code - (table[i % table.length] ^ i * step + key));
            i++;
        }
        return new String(codes, 0, i);
    }

    @Override
    public String getFileName() {
        // A form body has no file name, so null is returned.
        return null;
    }
}
