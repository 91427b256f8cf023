/*
 * Declares what a message type must offer: its serialized size, output as bytes, a ByteString or
 * to streams, and builders and a parser for its type.
 */
package app.core;


import java.io.IOException;
import java.io.OutputStream;

public interface ProtoMessage extends Base {
    public MessageBuilder newBuilderForType();

    public void writeTo(final OutputStream output) throws IOException;

    public MessageBuilder toBuilder();

    public byte[] toByteArray();

    public int getSerializedSize();

    public MessageParser<? extends ProtoMessage> getParser();

    public void writeDelimitedTo(OutputStream output) throws IOException;

    public void writeRawTo(CodedOutputStream codedOutput) throws IOException;

    public ByteString toByteString();
}
