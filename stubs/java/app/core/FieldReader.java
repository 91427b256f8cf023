// Replacement for a missing name: the library copies call Kryo's Input (com.esotericsoftware.kryo.io.Input, 4.0.x)
// FieldReader (also JsonReader2, InputReader, ValueReader, JsonInput, ElementReader). It is the real Input, with the
// members the copies use under other names handed on to Input's own.
package app.core;

import com.esotericsoftware.kryo.io.Input;

import java.io.InputStream;

public class FieldReader extends Input {

    public FieldReader() {
        super();
    }

    public FieldReader(int bufferSize) {
        super(bufferSize);
    }

    public FieldReader(byte[] buffer) {
        super(buffer);
    }

    public FieldReader(byte[] buffer, int offset, int count) {
        super(buffer, offset, count);
    }

    public FieldReader(InputStream inputStream) {
        super(inputStream);
    }

    public FieldReader(InputStream inputStream, int bufferSize) {
        super(inputStream, bufferSize);
    }

    public int readLength(boolean optimizePositive) {
        return readVarInt(optimizePositive);
    }

    public int readFieldCount(boolean optimizePositive) {
        return readVarInt(optimizePositive);
    }

    public int readVarint(boolean optimizePositive) {
        return readVarInt(optimizePositive);
    }

    public long readVarlong(boolean optimizePositive) {
        return readVarLong(optimizePositive);
    }

    public int[] readIntArray(int length, boolean optimizePositive) {
        return readInts(length, optimizePositive);
    }

    public boolean nextBoolean() {
        return readBoolean();
    }

    public String nextString() {
        return readString();
    }

    public int readIntValue() {
        return readInt();
    }

    public long readLongValue() {
        return readLong();
    }

    public long readValue() {
        return readLong();
    }
}
