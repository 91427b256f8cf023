/*
 * Turns the part of input that starts at offset and runs for length bytes into a byte array.
 */
package app.core;

public interface ByteProcessor {

    byte[] process(byte[] input, int offset, int length);
}
