// Replacement for a missing name: the library copies call Kryo's Input (com.esotericsoftware.kryo.io.Input, 4.0.x)
// FieldReader. It is the real Input, with the members the copies use under other names handed on to Input's own.
package app.core;

import com.esotericsoftware.kryo.io.Input;

import java.io.InputStream;

public class FieldReader extends Input {

    public FieldReader(InputStream inputStream) {
        super(inputStream);
    }
}
