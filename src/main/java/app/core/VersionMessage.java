/*
 * Protocol-buffer-style message with two fields on MessageBase: an unsigned version as field 1 and
 * a byte payload as field 3. writeTo and getSerializedSize skip fields at their defaults, and
 * dynamicMethod answers MessageBase's requests for new instances, builders, merging, stream
 * parsing and the parser. Every parse entry point delegates to MessageBase with the immutable
 * DEFAULT_INSTANCE as prototype, and the private setters are reached through the static helpers.
 */
package app.core;


import java.io.IOException;
import java.util.Objects;

/**
 * Message holding a version number and a byte payload.
 */
public final class VersionMessage extends MessageBase<VersionMessage, KeyBuilder> implements KeyBuilderInterface {

    /**
     * Static wrappers expose the private mutators to code outside this class.
     */
    public static void clearDataOf(VersionMessage message) {
        message.clearData();
    }

    public static void setDataOf(VersionMessage message, ByteString value) {
        message.setData(value);
    }

    public static void clearVersionOf(VersionMessage message) {
        message.clearVersion();
    }

    public static void setVersionOf(VersionMessage message, int value) {
        message.setVersion(value);
    }

    @Override
    public int getVersion() {
        return version;
    }

    private void setVersion(int value) {
        version = value;
    }

    private void clearVersion() {
        version = 0;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Zero is the default and is not written; see writeTo.
     */
    public int version;

    @Override
    public ByteString getData() {
        return data;
    }

    private void setData(ByteString value) {
        // A null payload fails here with NullPointerException; clearData is the way to reset the
        // field.
        Objects.requireNonNull(value);
        data = value;
    }

    private void clearData() {
        // Resets to the default instance's payload rather than building a new value.
        data = getDefaultInstanceValue().getData();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * The VISIT merge tests presence by identity with ByteString.EMPTY, not by isEmpty.
     */
    public ByteString data = ByteString.EMPTY;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their defaults are omitted, so version 0 with empty data serializes to
        // zero bytes.
        if (version != 0) {
            output.writeUInt32(1, version);
        }
        if (!data.isEmpty()) {
            output.writeBytes(3, data);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the first call caches the total and later calls return the
        // cached value. Each non-default field adds its tag-and-value size, matching what writeTo
        // emits.
        int size = super.memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (version != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, version);
        }
        if (!data.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(3, data);
        }
        super.memoizedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to MessageBase as the prototype; the
     * ByteString and byte-array forms throw ApiException, the stream forms IOException.
     */
    public static VersionMessage parseFrom(
            ByteString data)
            throws ApiException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionMessage parseFrom(
            ByteString data,
            ExtensionLookup extensionRegistry)
            throws ApiException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionMessage parseFrom(byte[] data)
            throws ApiException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionMessage parseFrom(
            byte[] data,
            ExtensionLookup extensionRegistry)
            throws ApiException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionMessage parseFrom(java.io.InputStream input)
            throws IOException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionMessage parseFrom(
            java.io.InputStream input,
            ExtensionLookup extensionRegistry)
            throws IOException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionMessage parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return MessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionMessage parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionLookup extensionRegistry)
            throws IOException {
        return MessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionMessage parseFrom(
            CodedInputStream input,
            ExtensionLookup extensionRegistry)
            throws IOException {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders come from the default instance; the prototype overload then merges the given
     * message into the new builder.
     */
    public static KeyBuilder newBuilder() {
        return (KeyBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static KeyBuilder newBuilder(VersionMessage prototype) {
        return ((KeyBuilder) DEFAULT_INSTANCE.newBuilderForType())
                .mergeFrom(prototype);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<VersionMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point MessageBase calls for per-message behavior; a request not listed
        // throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionMessage();
            }
            case NEW_BUILDER: {
                return new KeyBuilder(null);
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            // Merges field by field: the visitor receives, for each side, whether the value is set
            // and the value itself, and its result becomes this message's field.
            case VISIT: {
                Visitor2 visitor = (Visitor2) arg0;
                VersionMessage other = (VersionMessage) arg1;
                version = visitor.visitInt(
                        version != 0, version,
                        other.version != 0, other.version);
                data = visitor.visitByteString(
                        data != ByteString.EMPTY,
                        data,
                        other.data != ByteString.EMPTY,
                        other.data);
                FieldMerger merger = FieldMerger.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionLookup extensionRegistry = (ExtensionLookup) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 as a varint and tag 26 is field 3 as length-delimited
                        // bytes (field number × 8 + wire type); a 0 tag ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 8: {

                                    version = input.readUInt32();
                                    break;
                                }
                                case 26: {

                                    data = input.readBytes();
                                    break;
                                }
                                default: {
                                    // Unknown tags are skipped, not rejected; a false return from
                                    // skipField ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (ApiException e) {
                        // Errors are rethrown unchecked with this partly merged message attached
                        // through setResponse.
                        throw new RuntimeException(e.setResponse(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ApiException(e.getMessage()).setResponse(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return or break, so after its loop control falls through
            // here and also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class; PARSER is volatile, so other threads see
                // the parser only once it is fully built.
                if (PARSER == null) {
                    synchronized (VersionMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }

    }

    public static VersionMessage getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER branch.
     */
    public static volatile MessageParser<VersionMessage> PARSER;
    /**
     * Shared prototype for parsing and builders, made immutable by the static block right after
     * construction.
     */
    public static final VersionMessage DEFAULT_INSTANCE =
            new VersionMessage();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

}
