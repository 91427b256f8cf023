/*
 * Abstract sink for bytes given singly, as array ranges or as ByteBuffers; every method may throw
 * IOException, and each writeLazy form takes the same arguments as its write counterpart, leaving
 * the difference to subclasses.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink2 {

    public abstract void write(byte[] b, int offset, int length) throws IOException;

    public abstract void writeLazy(byte[] b, int offset, int length) throws IOException;

    public abstract void write(byte b) throws IOException;

    public abstract void write(ByteBuffer b) throws IOException;

    public abstract void writeLazy(ByteBuffer b) throws IOException;
}
