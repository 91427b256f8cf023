// Replacement for a missing name: the library copies call Kryo's KryoObjectInput (com.esotericsoftware.kryo.io.KryoObjectInput) DelegatingObjectInput.
// It is that stream; reset hands on to setInput.
package app.core;

import com.esotericsoftware.kryo.io.KryoObjectInput;

public class DelegatingObjectInput extends KryoObjectInput {
    public DelegatingObjectInput(SerializerContext context, FieldReader reader) {
        super(context, reader);
    }

    public void reset(FieldReader reader) {
        setInput(reader);
    }
}
