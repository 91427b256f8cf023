// Replacement for a missing name: the library copies call Kryo's KryoObjectOutput (com.esotericsoftware.kryo.io.KryoObjectOutput) DelegatingObjectOutput.
// It is that stream; reset hands on to setOutput.
package app.core;

import com.esotericsoftware.kryo.io.KryoObjectOutput;

public class DelegatingObjectOutput extends KryoObjectOutput {
    public DelegatingObjectOutput(SerializerContext context, FieldWriter writer) {
        super(context, writer);
    }

    public void reset(FieldWriter writer) {
        setOutput(writer);
    }
}
