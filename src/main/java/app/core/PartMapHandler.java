/*
 * Writes every entry of a map argument as one multipart part, in the map's iteration order. The
 * map, each key and each value must be non-null; otherwise ExceptionFactory builds an error tied
 * to the method and parameter index. For each entry, two header names and a value prefix are
 * assembled from character codes. The first header's value wraps the entry key, and the second
 * header carries the configured encoding. Those headers, together with the converter's RequestBody
 * for the value, go to RequestBuilder.addPart.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.RequestBody;

public final class PartMapHandler<T> extends ValueWriter<Map<String, T>> {
    public final Method method;
    public final int parameterIndex;
    /**
     * Turns each map value into the body of its part; it runs once per entry, only after that
     * entry passes both null checks.
     */
    public final BodyConverter<T, RequestBody> converter;
    /**
     * Passed unchanged as the value of the second header on every part.
     */
    public final String encoding;

    public PartMapHandler(Method method, int parameterIndex, BodyConverter<T, RequestBody> converter,
                   String encoding) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
        this.encoding = encoding;
    }

    @Override
    public void write(RequestBuilder builder, @Nullable Map<String, T> value) throws IOException {
        // A null map is rejected before any part is added to the builder.
        if (value == null) {
            throw ExceptionFactory.create(method, parameterIndex,
                    CodecUtils.decodeString("", (short) (KeyProviderE.getKey() ^ 0x674d),
                            (short) (KeyProviderE.getKey() ^ 0xc34)));
        }

        for (Map.Entry<String, T> entry : value.entrySet()) {
            String entryKey = entry.getKey();
            // A null key or value found partway through throws after earlier entries have already
            // been added, so a failed write can leave some parts on the builder.
            if (entryKey == null) {
                throw ExceptionFactory.create(method, parameterIndex,
                        ByteCodec2.decodeWithOffset("", (short) (KeyProviderC.getKey() ^ 0xffff82be),
                                (short) (KeyProviderC.getKey() ^ 0xffffeb77)));
            }

            T entryValue = entry.getValue();
            // The error for a null value embeds the offending key between a prefix and a suffix,
            // each built below.
            if (entryValue == null) {
                short prefixKey = (short) (KeyProviderF.getKey() ^ 0xfffff5b6);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int point = prefixCursor.next();
                    CharCodec codec = CharCodec.of(point);
                    prefixCodes[prefixLength] = codec.encode((prefixKey ^ prefixLength) + codec.decode(point));
                    prefixLength++;
                }

                short suffixKey = (short) (KeyProviderA.getKey() ^ 0x3027);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int point = suffixCursor.next();
                    CharCodec codec = CharCodec.of(point);
                    int decoded = codec.decode(point);
                    short[] table = XorTable.keys;
                    // Unlike the prefix loop, each character here also mixes in an XorTable.keys
                    // entry picked by index modulo the table length, so the table must be
                    // non-empty whenever this loop body runs.
                    suffixCodes[suffixLength] = codec.encode((table[suffixLength % table.length] ^ suffixKey + suffixKey + suffixLength) + decoded);
                    suffixLength++;
                }

                throw ExceptionFactory.create(method, parameterIndex,
                        new String(prefixCodes, 0, prefixLength)
                                + entry.getKey()
                                + new String(suffixCodes, 0, suffixLength));
            }

            // None of the strings built from here to the Headers call depend on the entry, so
            // every iteration produces the same header names and prefix.
            short firstNameKey = (short) (KeyProviderD.getKey() ^ 0x717d);
            int[] firstNameCodes = new int["".length()];
            StringCursor firstNameCursor = new StringCursor("");
            int firstNameLength = 0;
            while (firstNameCursor.hasNext()) {
                int point = firstNameCursor.next();
                CharCodec codec = CharCodec.of(point);
                firstNameCodes[firstNameLength] = codec.encode(firstNameKey + firstNameKey + firstNameLength + codec.decode(point));
                firstNameLength++;
            }
            String firstHeaderName = new String(firstNameCodes, 0, firstNameLength);

            short prefixOffset = (short) (KeyProviderC.getKey() ^ 0xffffe0b8);
            short prefixShift = (short) (KeyProviderC.getKey() ^ 0xffff8bdf);
            int[] prefixCodes = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int point = prefixCursor.next();
                CharCodec codec = CharCodec.of(point);
                prefixCodes[prefixLength] = codec.encode(codec.decode(point) - (prefixOffset + prefixLength) - prefixShift);
                prefixLength++;
            }
            String firstValuePrefix = new String(prefixCodes, 0, prefixLength);

            short secondNameKey = (short) (KeyProviderD.getKey() ^ 0x3161);
            short secondNameStep = (short) (KeyProviderD.getKey() ^ 0x4261);
            int[] secondNameCodes = new int["".length()];
            StringCursor secondNameCursor = new StringCursor("");
            int secondNameLength = 0;
            while (secondNameCursor.hasNext()) {
                int point = secondNameCursor.next();
                CharCodec codec = CharCodec.of(point);
                secondNameCodes[secondNameLength] = codec.encode((secondNameLength * secondNameStep ^ secondNameKey) + codec.decode(point));
                secondNameLength++;
            }
            String secondHeaderName = new String(secondNameCodes, 0, secondNameLength);

            // Headers.of takes alternating names and values, so this yields two headers: the first
            // pairs its name with the entry key between the prefix and a decoded suffix, and the
            // second pairs its name with encoding.
            Headers headers = Headers.of(
                    firstHeaderName,
                    firstValuePrefix + entryKey + Mathx.decodeXorString("", (short) (KeyProviderH.getKey() ^ 0xffffed97)),
                    secondHeaderName,
                    encoding);
            // An IOException from converter.convert propagates out of write and skips the
            // remaining entries.
            builder.addPart(headers, converter.convert(entryValue));
        }
    }
}
