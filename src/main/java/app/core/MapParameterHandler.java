/*
 * Turns a map argument into query parameters on a RequestBuilder, one per entry, converting each
 * value to a string with the supplied converter. The write method walks the entries in the map's
 * own iteration order. It rejects a null map, a null key, a null value or a value the converter
 * turns into null, each by throwing the exception ExceptionFactory builds from the method and the
 * parameter position. Because it throws on the first bad entry, entries visited before it have
 * already been added to the builder.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

public final class MapParameterHandler<T> extends ValueWriter<Map<String, T>> {
    /**
     * Method and parameterIndex only identify the failing argument in exceptions; they play no
     * part in building the query.
     */
    public final Method method;
    public final int parameterIndex;
    /**
     * Turns each map value into its query string value; a null result is treated as an error
     * rather than skipped.
     */
    public final BodyConverter<T, String> converter;
    /**
     * Passed unchanged to addQueryParam for every entry, so all values of one map share the same
     * encoded setting.
     */
    public final boolean encoded;

    public MapParameterHandler(Method method, int parameterIndex, BodyConverter<T, String> converter, boolean encoded) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public void write(RequestBuilder builder, @Nullable Map<String, T> map) throws IOException {
        // A null map falls through to the throw at the end of the method; an empty map loops zero
        // times and returns without adding anything.
        if (map != null) {
            for (Map.Entry<String, T> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key != null) {
                    T value = entry.getValue();
                    // Suffix appended to the error messages below
                    short s = (short) (KeyProviderD.getKeyValue() ^ 0xffffe977);
                    short s1 = (short) (KeyProviderD.getKeyValue() ^ 0xffff90c6);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codes[i] = decoder.fromCode(decoder.toCode(ch) - (s + i) + s1);
                        i++;
                    }
                    String suffix = new String(codes, 0, i);
                    // The key is appended to this message so the caller can see which entry held
                    // the null value.
                    if (value == null) {
                        throw ExceptionFactory.create(this.method, this.parameterIndex,
                                StringDecoderD.decodeDual("",
                                (short) (KeyProviderD2.getKeyValue() ^ 0x28e1), (short) (KeyProviderD2.getKeyValue() ^ 0x819)) + key + suffix);
                    }
                    String converted = this.converter.convert(value);
                    if (converted != null) {
                        builder.addQueryParam(key, converted, this.encoded);
                        continue;
                    }
                    Method method = this.method;
                    int i1 = this.parameterIndex;
                    // The message names the rejected value, the converter's class and the key, so
                    // a converter that returned null can be traced.
                    StringBuilder append = new StringBuilder()
                            .append(StringDecoderC.decodeSingle("", (short) (KeyProviderH.getKeyValue() ^ 0x6eb))).append(value);
                    short s4 = (short) (KeyProviderD2.getKeyValue() ^ 0x23da);
                    short s5 = (short) (KeyProviderD2.getKeyValue() ^ 0x4bbe);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int i2 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.toCode(ch);
                        short[] table = StringDecoder.TABLE;
                        codes1[i2] = decoder.fromCode((table[i2 % table.length] ^ s4 + s4 + i2 * s5) + code);
                        i2++;
                    }
                    throw ExceptionFactory.create(method, i1,
                            append.append(new String(codes1, 0, i2)).append(this.converter.getClass().getName())
                            .append(StringDecoder.decodeTriple("", (short) (KeyProviderB.getKeyValue() ^ 0xfffff5c8))).append(key)
                            .append(suffix).toString());
                }
                // Reached only for a null key, since every branch for a non-null key either
                // continues the loop or throws.
                Method method = this.method;
                int i = this.parameterIndex;
                Object[] args = new Object[0];
                short s = (short) (KeySourceSecondary.getKeyValue() ^ 0xffffba92);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[i1] = decoder.fromCode(s + s + s + i1 + decoder.toCode(ch));
                    i1++;
                }
                throw ExceptionFactory.create(method, i, new String(codes, 0, i1), args);
            }
            return;
        }
        Method method = this.method;
        int i = this.parameterIndex;
        Object[] args = new Object[0];
        short s = (short) (KeySourceTertiary.getKeyValue() ^ 0x3cdb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[i1] = decoder.fromCode(s + s + i1 + decoder.toCode(ch));
            i1++;
        }
        throw ExceptionFactory.create(method, i, new String(codes, 0, i1), args);
    }
}
