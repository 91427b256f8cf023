package app.core;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public interface ProtoMessage extends Base {
    public MessageBuilder toByteString();

    public void writeTo(final OutputStream output) throws IOException;

    public MessageBuilder toUnknownFieldsBytes();

    public byte[] toByteArray();

    public int getSerializedSize();

    public MessageParser<? extends ProtoMessage> getParser();

    public void writeDelimitedTo(OutputStream output) throws IOException;

    public void writeRawTo(CodedOutputStream codedOutput) throws IOException;

    public MessageBytes getDefaultInstance();
}
