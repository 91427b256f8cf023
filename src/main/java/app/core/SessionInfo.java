/*
 * Defines a message with a uint32 version (field 1), an optional nested HashMessage payload (field
 * 2) and a bytes field (field 3). The static accessors change an instance through private setters.
 * The payload counts as present when message_ is non-null, while the scalar fields count only when
 * they are non-default. writeTo and getSerializedSize apply the same presence tests. Every
 * parseFrom overload starts from DEFAULT_INSTANCE, and dynamicMethod performs the visitor merge,
 * the stream merge and lazy PARSER creation.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class SessionInfo extends
        AbstractMessage< SessionInfo,  SessionInfoEditor> implements SessionInfoOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * A uint32 on the wire, held in a signed int; the default of 0 is not written.
     */
    public int version_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Null means there is no payload: hasPayload is false and field 2 is not written, but
     * getPayload still returns HashMessage's default instance rather than null.
     */
    public HashMessage message_;
    public static final int BYTES_FIELD_NUMBER = 3;
    /**
     * Starts as ByteString.EMPTY; any zero-length value is left out of the output.
     */
    public ByteString bytes_ = ByteString.EMPTY;

    // Static accessors used by the builder to change an instance.
    public static void mergePayload(SessionInfo instance, HashMessage value) {
        instance.mergePayloadInternal(value);
    }

    public static void clearData(SessionInfo instance) {
        instance.clearDataInternal();
    }

    public static void setData(SessionInfo instance, ByteString value) {
        instance.setDataInternal(value);
    }

    public static void clearPayload(SessionInfo instance) {
        instance.clearPayloadInternal();
    }

    public static void setVersion(SessionInfo instance, int value) {
        instance.setVersionInternal(value);
    }

    public static void clearVersion(SessionInfo instance) {
        instance.clearVersionInternal();
    }

    public static void setPayloadBuilder(SessionInfo instance, HashMessageBuilder builderForValue) {
        instance.setPayloadBuilderInternal(builderForValue);
    }

    public static void setPayload(SessionInfo instance, HashMessage value) {
        instance.setPayloadInternal(value);
    }

    public static  SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getVersion() {
        return version_;
    }

    private void setVersionInternal(int value) {

        version_ = value;
    }

    private void clearVersionInternal() {

        version_ = 0;
    }

    @Override
    public boolean hasPayload() {
        return message_ != null;
    }

    @Override
    public HashMessage getPayload() {
        return message_ == null ? HashMessage.getDefaultInstance() : message_;
    }

    private void setPayloadInternal(
            HashMessage value) {
        // A null value throws NullPointerException before message_ changes.
        Objects.requireNonNull(value);
        message_ = value;

    }

    private void setPayloadBuilderInternal(
            HashMessageBuilder builderForValue) {
        // Unlike setPayloadInternal, there is no explicit null check; whatever
        // builderForValue.build() returns is stored.
        message_ = builderForValue.build();

    }

    private void mergePayloadInternal(HashMessage value) {
        // If a non-default payload is already present, value is merged on top of a builder copied
        // from it. When message_ is null or the default instance, value simply replaces it.
        if (message_ != null &&
                message_ != HashMessage.getDefaultInstance()) {
            message_ =
                    HashMessage.newBuilder(message_).mergeFrom(value).buildPartial();
        } else {
            message_ = value;
        }

    }

    private void clearPayloadInternal() {
        // Clears to null rather than to the default instance, so hasPayload turns false and field
        // 2 is no longer written.
        message_ = null;

    }

    @Override
    public ByteString getData() {
        return bytes_;
    }

    private void setDataInternal(ByteString value) {
        // A null value throws NullPointerException; an empty ByteString is accepted and just means
        // field 3 is omitted.
        Objects.requireNonNull(value);

        bytes_ = value;
    }

    private void clearDataInternal() {

        // Falls back to the default instance's bytes, which begin as ByteString.EMPTY.
        bytes_ = getDefaultInstanceForType().getData();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        // Presence decides, not content: a payload set to HashMessage's default instance still
        // writes field 2 as an empty nested message.
        if (message_ != null) {
            output.writeMessage(2, getPayload());
        }
        // Uses isEmpty, so bytes of any zero-length ByteString are skipped.
        if (!bytes_.isEmpty()) {
            output.writeBytes(3, bytes_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed; the first result is cached, and the setters
        // shown don't clear it.
        int size = super.memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (version_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, version_);
        }
        if (message_ != null) {
            // Example: version 1 costs 2 bytes, a default payload costs 2 bytes (tag plus zero
            // length), and 3 data bytes cost 5 bytes (tag, length and data), for a total of 9.
            size += CodedOutputStream
                    .computeMessageSize(2, getPayload());
        }
        if (!bytes_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(3, bytes_);
        }
        super.memoizedSize = size;
        return size;
    }

    /**
     * All overloads parse against DEFAULT_INSTANCE; byte and ByteString forms throw ApiException,
     * and stream forms throw IOException.
     */
    public static  SessionInfo parseFrom(
            ByteString data)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static  SessionInfo parseFrom(
            ByteString data,
            ExtensionRegistry extensionRegistry)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static  SessionInfo parseFrom(byte[] data)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static  SessionInfo parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static  SessionInfo parseFrom(InputStream input)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static  SessionInfo parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static  SessionInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return AbstractMessage.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return AbstractMessage.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static  SessionInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SessionInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders begin from DEFAULT_INSTANCE; the prototype form merges the given message into that
     * fresh builder.
     */
    public static SessionInfoEditor newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static SessionInfoEditor newBuilder(SessionInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * arg0 and arg1 are cast separately in each case, so mismatched argument types fail with
     * ClassCastException; any constant not listed reaches the final throw.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SessionInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing is done here for any field.
                return null;
            }
            case NEW_BUILDER: {
                return new SessionInfoEditor(null);
            }
            case VISIT: {
                // The version flag tests for non-zero, but the bytes flags compare by reference
                // with ByteString.EMPTY. A distinct empty ByteString therefore counts as set here,
                // while writeTo still skips it.
                Visitor visitor = (Visitor) arg0;
                SessionInfo other = (SessionInfo) arg1;
                version_ = visitor.visitInt(version_ != 0, version_,
                        other.version_ != 0, other.version_);
                // visitMessage receives both payloads as they are, including null.
                message_ = visitor.visitMessage(message_, other.message_);
                bytes_ = visitor.visitByteString(bytes_ != ByteString.EMPTY,
                        bytes_, other.bytes_ != ByteString.EMPTY,
                        other.bytes_);
                FieldMerger mi = FieldMerger.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                // Loops until tag 0 ends the input or skipField reports an end-group tag; fields
                // outside 1 to 3 are skipped and not retained.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint (1 << 3 | 0).
                            case 8: {

                                version_ = input.readUInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2). When a payload was
                            // already set, the newly read one is merged into a builder of the old
                            // one, so repeated occurrences combine rather than replace each other.
                            case 18: {
                                HashMessageBuilder subBuilder = null;
                                if (message_ != null) {
                                    subBuilder = message_.toBuilder();
                                }
                                message_ = input.readMessage(
                                        HashMessage.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(message_);
                                    message_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2); a later occurrence
                            // replaces the earlier bytes.
                            case 26: {

                                bytes_ = input.readBytes();
                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (ApiException e) {
                        // Failures leave the loop as RuntimeException. An IOException becomes an
                        // ApiException holding only its message, and in both cases this partly
                        // filled instance is passed to setResponse.
                        throw new RuntimeException(e.setResponse(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ApiException(
                                        e.getMessage()).setResponse(this));
                    } finally {
                    }
                }
            }
            // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the inner check stops two racing first calls from each creating a wrapper.
                if (PARSER == null) {
                    synchronized (SessionInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<
                                    SessionInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final SessionInfo DEFAULT_INSTANCE;

    static {
        // Built in the static initializer, which runs before any static method of the class, so
        // the parse and builder methods find it assigned.
        DEFAULT_INSTANCE = new SessionInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static  SessionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Assigned on demand by GET_PARSER; it is volatile so the unlocked check sees a fully built
     * wrapper.
     */
    public static volatile Parser< SessionInfo> PARSER;

    public static Parser<SessionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
