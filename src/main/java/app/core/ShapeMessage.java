/*
 * Protocol-buffer message holding one integer field, number 1, in value_. dynamicMethod serves as
 * the single dispatch point for creating instances and builders, merging, parsing from a stream
 * and supplying the shared parser. Every static parse method goes through HttpBackend with the
 * immutable DEFAULT_INSTANCE as template. Serialization writes the field only when it is nonzero
 * and caches the computed size in memoizedSerializedSize.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;

public final class ShapeMessage extends HttpBackend<ShapeMessage, Builder> implements SizedItems {
    /**
     * Field number 1 with varint encoding gives wire tag 8, which is the tag matched when reading.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Volatile so the lazily built parser is seen fully built by threads that skip the
     * synchronized block.
     */
    public static volatile MessageParser<ShapeMessage> PARSER;
    /**
     * Shared template for parsing, builders and default values; made immutable in the static block
     * below.
     */
    public static final ShapeMessage DEFAULT_INSTANCE = new ShapeMessage();
    /**
     * Zero is the default and is neither written nor counted in the serialized size.
     */
    public int value_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Static routes to the private setter and clearer below for code outside this class.
     */
    public static void setValueOf(ShapeMessage shapeMessage, int i) {
        shapeMessage.setValue(i);
    }

    public static ShapeMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearValueOf(ShapeMessage shapeMessage) {
        shapeMessage.clearValue();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke decoderPipeline, Object obj, Object obj2) {
        boolean z = false;
        switch (decoderPipeline) {
            case NEW_MUTABLE_INSTANCE:
                return new ShapeMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            // Merge step: the visitor gets, for each side, whether the value is nonzero plus the
            // value itself; this holding 0 and other holding 7 passes false, 0, true, 7.
            case VISIT:
                Visitor2 visitor2 = (Visitor2) obj;
                ShapeMessage shapeMessage = (ShapeMessage) obj2;
                int i = this.value_;
                boolean z2 = i != 0;
                int i2 = shapeMessage.value_;
                if (i2 != 0) {
                    z = true;
                }
                this.value_ = visitor2.visitInt(z2, i, z, i2);
                FieldMerger fieldMerger = FieldMerger.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream protoInput = (CodedInputStream) obj;
                ExtensionRegistry extensions = (ExtensionRegistry) obj2;
                boolean z3 = false;
                // Reads tags until tag 0 marks the end of input or skipField returns false for a
                // tag it refuses to skip.
                while (!z3) {
                    try {
                        try {
                            int readTag = protoInput.readTag();
                            if (readTag != 0) {
                                // Tag 8 is field 1; a repeated occurrence overwrites value_, so
                                // the last one read wins.
                                if (readTag == 8) {
                                    this.value_ = protoInput.readInt32();
                                    continue;
                                }
                                // Unknown fields are skipped so newer data with extra fields still
                                // parses.
                                if (protoInput.skipField(readTag)) {
                                    continue;
                                }
                            }
                            z3 = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as a RuntimeException wrapping
                            // InvalidProtocolBufferException, with this message attached through
                            // setResponse.
                            throw new RuntimeException(e.setResponse(this));
                        } catch (IOException e2) {
                            // Plain IOExceptions are first turned into
                            // InvalidProtocolBufferException with the same message, then wrapped
                            // the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setResponse(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first caller builds the parser, later calls
                // return the cached one without locking.
                if (PARSER == null) {
                    synchronized (ShapeMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int count() {
        // Returns the raw field value, zero when unset.
        return this.value_;
    }

    public static ShapeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<ShapeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ShapeMessage parseFrom(ByteString protoBytes) throws InvalidProtocolBufferException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, protoBytes);
    }

    public static ShapeMessage parseFrom(ByteString protoBytes, ExtensionRegistry extensions) throws InvalidProtocolBufferException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, protoBytes, extensions);
    }

    public static ShapeMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ShapeMessage parseFrom(byte[] bArr, ExtensionRegistry extensions) throws InvalidProtocolBufferException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, bArr, extensions);
    }

    public static ShapeMessage parseFrom(InputStream inputStream) throws IOException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShapeMessage parseFrom(InputStream inputStream, ExtensionRegistry extensions) throws IOException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static ShapeMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return HttpBackend.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShapeMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensions) throws IOException {
        return HttpBackend.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static ShapeMessage parseFrom(CodedInputStream protoInput) throws IOException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, protoInput);
    }

    public static ShapeMessage parseFrom(CodedInputStream protoInput, ExtensionRegistry extensions) throws IOException {
        return HttpBackend.parseFrom(DEFAULT_INSTANCE, protoInput, extensions);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    public static Builder newBuilder(ShapeMessage shapeMessage) {
        // Starts from a fresh builder and merges the given message's field into it.
        return ((Builder) DEFAULT_INSTANCE.newBuilderForType()).mergeFrom(shapeMessage);
    }

    private void setValue(int i) {
        this.value_ = i;
    }

    private void clearValue() {
        this.value_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.value_;
        // Zero is skipped, matching getSerializedSize, which counts no bytes for it.
        if (i != 0) {
            codedOutputStream.writeUInt32(1, i);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is returned from the cache.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        int value = this.value_;
        if (value != 0) {
            // One tag byte plus the varint: value 5 gives 2 bytes, value 300 gives 3.
            i2 = 0 + CodedOutputStream.computeUInt32Size(1, value);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }
}
