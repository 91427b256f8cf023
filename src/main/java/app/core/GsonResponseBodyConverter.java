package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class GsonResponseBodyConverter<T> implements BodyConverter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        JsonReader jsonReader = this.gson.newJsonReader(responseBody.charStream());
        try {
            T result = this.adapter.read(jsonReader);
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result;
            }
            // Trailing content after the JSON document
            short key = (short) (KeyProviderE.next() ^ 0x48f7);
            short salt = (short) (KeyProviderE.next() ^ 0x5b9);
            String encoded = "";
            int[] decoded = new int[encoded.length()];
            CharCursor cursor = new CharCursor(encoded);
            int i = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(cp);
                int offset = decoder.offsetOf(cp);
                short[] keys = StringDecoder.table;
                int ch = decoder.toChar(offset - (keys[i % keys.length] ^ ((i * salt) + key)));
                decoded[i] = ch;
                i++;
            }
            throw new JsonIOException(new String(decoded, 0, i));
        } finally {
            responseBody.close();
        }
    }
}
