/*
 * Defines a message builder. build and buildPartial produce the message, clear and copy manage the
 * builder, and a family of merge methods read fields from bytes, byte strings, input streams,
 * coded streams or another message. Each merge source has an overload that also takes an
 * ExtensionRegistry. In AbstractMessageBuilder, build rejects an uninitialized message while
 * buildPartial does not.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public interface MessageBuilder extends Base, Cloneable {
    ProtoMessage build();

    ProtoMessage buildPartial();

    MessageBuilder clear();

    MessageBuilder copy();

    /**
     * Unlike the other merge methods, both delimited forms return a boolean instead of the
     * builder.
     */
    boolean mergeDelimitedFrom(InputStream inputStream) throws IOException;

    boolean mergeDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException;

    MessageBuilder mergeFromByteString(ByteString byteString) throws InvalidProtocolBufferException;

    MessageBuilder mergeFromByteString(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageBuilder mergeFromBytes(byte[] data) throws InvalidProtocolBufferException;

    MessageBuilder mergeFromBytes(byte[] data, int offset, int length) throws InvalidProtocolBufferException;

    MessageBuilder mergeFromBytes(byte[] data, int offset, int length, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageBuilder mergeFromBytes(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageBuilder mergeFromInputStream(InputStream inputStream) throws IOException;

    MessageBuilder mergeFromInputStream(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException;

    MessageBuilder mergeFromMessage(ProtoMessage protoMessage);

    MessageBuilder mergeFromStream(CodedInputStream codedInputStream) throws IOException;

    MessageBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException;
}
