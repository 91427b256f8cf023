// Replacement for a missing name: the library copies call Kryo's InputChunked (com.esotericsoftware.kryo.io.InputChunked) JsonInputStream. It is that input.
package app.core;

import com.esotericsoftware.kryo.io.InputChunked;

import java.io.InputStream;

public class JsonInputStream extends InputChunked {
    public JsonInputStream(InputStream inputStream, int bufferSize) {
        super(inputStream, bufferSize);
    }
}
