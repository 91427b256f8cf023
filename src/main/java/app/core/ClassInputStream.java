package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;

/**
 * An endless Java serialization stream for one class: the stream header, then the class descriptor with a first
 * object, then the same object again by back-reference, so that each readObject() of an ObjectInputStream over it
 * makes a new instance without calling the class's constructors.
 */
public class ClassInputStream extends InputStream {
    public static final int[] NEXT = {1, 2, 2};
    public static final byte[] HEADER;
    public static final byte[] REPEATING_DATA;

    static {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeShort(ObjectStreamConstants.STREAM_MAGIC);
            out.writeShort(ObjectStreamConstants.STREAM_VERSION);
            HEADER = bytes.toByteArray();

            bytes = new ByteArrayOutputStream();
            out = new DataOutputStream(bytes);
            out.writeByte(ObjectStreamConstants.TC_OBJECT);
            out.writeByte(ObjectStreamConstants.TC_REFERENCE);
            out.writeInt(ObjectStreamConstants.baseWireHandle);
            REPEATING_DATA = bytes.toByteArray();
        } catch (IOException e) {
            throw new Error(e);
        }
    }

    public final byte[][] buffers;
    public byte[] data;
    public int pointer;
    public int sequence;

    public ClassInputStream(Class<?> type) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(ObjectStreamConstants.TC_OBJECT);
            out.writeByte(ObjectStreamConstants.TC_CLASSDESC);
            out.writeUTF(type.getName());
            out.writeLong(ObjectStreamClass.lookup(type).getSerialVersionUID());
            out.writeByte(ObjectStreamConstants.SC_SERIALIZABLE);
            out.writeShort(0);
            out.writeByte(ObjectStreamConstants.TC_ENDBLOCKDATA);
            out.writeByte(ObjectStreamConstants.TC_NULL);
        } catch (IOException e) {
            throw new Error(e);
        }
        this.buffers = new byte[][]{HEADER, bytes.toByteArray(), REPEATING_DATA};
        this.data = HEADER;
    }

    public void advanceBuffer() {
        pointer = 0;
        sequence = NEXT[sequence];
        data = buffers[sequence];
    }

    @Override
    public int read() {
        int result = data[pointer++];
        if (pointer >= data.length) {
            advanceBuffer();
        }
        return result;
    }

    @Override
    public int available() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int left = length;
        int remaining = data.length - pointer;
        while (remaining <= left) {
            System.arraycopy(data, pointer, buffer, offset, remaining);
            offset += remaining;
            left -= remaining;
            advanceBuffer();
            remaining = data.length - pointer;
        }
        if (left > 0) {
            System.arraycopy(data, pointer, buffer, offset, left);
            pointer += left;
        }
        return length;
    }
}
