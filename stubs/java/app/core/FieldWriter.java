// Replacement for a missing name: the library copies call Kryo's Output (com.esotericsoftware.kryo.io.Output, 4.0.x)
// FieldWriter (also JsonWriter, ElementWriter). It is the real Output, with the members the copies use under other
// names handed on to Output's own.
package app.core;

import com.esotericsoftware.kryo.io.Output;

import java.io.OutputStream;

public class FieldWriter extends Output {

    public FieldWriter() {
        super();
    }

    public FieldWriter(OutputStream outputStream) {
        super(outputStream);
    }

    public FieldWriter(OutputStream outputStream, int bufferSize) {
        super(outputStream, bufferSize);
    }

    public int writeLength(int value, boolean optimizePositive) {
        return writeVarInt(value, optimizePositive);
    }

    public int writeFieldCount(int value, boolean optimizePositive) {
        return writeVarInt(value, optimizePositive);
    }

    public int writeVarint(int value, boolean optimizePositive) {
        return writeVarInt(value, optimizePositive);
    }

    public int writeVarlong(long value, boolean optimizePositive) {
        return writeVarLong(value, optimizePositive);
    }

    public void writeIntArray(int[] values, boolean optimizePositive) {
        writeInts(values, optimizePositive);
    }

    public void writeCharSequence(CharSequence value) {
        writeString(value);
    }

    public void value(String value) {
        writeString(value);
    }

    public void writeValue(long value) {
        writeLong(value);
    }
}
