// Replacement for a missing name: the library copies call Kryo's OutputChunked (com.esotericsoftware.kryo.io.OutputChunked) JsonOutputStream.
// It is that output; finishChunks hands on to endChunks.
package app.core;

import com.esotericsoftware.kryo.io.OutputChunked;

import java.io.OutputStream;

public class JsonOutputStream extends OutputChunked {
    public JsonOutputStream(OutputStream outputStream, int bufferSize) {
        super(outputStream, bufferSize);
    }

    public void finishChunks() {
        endChunks();
    }
}
