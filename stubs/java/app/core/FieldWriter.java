// Replacement for a missing name: the library copies call Kryo's Output (com.esotericsoftware.kryo.io.Output, 4.0.x)
// FieldWriter. It is the real Output, with the members the copies use under other names handed on to Output's own.
package app.core;

import com.esotericsoftware.kryo.io.Output;

import java.io.OutputStream;

public class FieldWriter extends Output {

    public FieldWriter(OutputStream outputStream) {
        super(outputStream);
    }
}
