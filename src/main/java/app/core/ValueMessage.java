/*
 * Lightweight protocol-buffer message with one optional submessage field, number 2, which holds
 * EcdsaParams. A shared immutable DEFAULT_INSTANCE, created in the static block, backs every
 * parseFrom overload and newBuilder. Parsing runs through the MERGE_FROM_STREAM branch of
 * dynamicMethod, which reads tag 18 and merges repeated occurrences. Serialization writes the
 * field only when it is set, and getSerializedSize caches its result in memoizedSerializedSize.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ValueMessage extends LiteMessage<ValueMessage, ValueMessageBuilder> implements ReaderState {
    public static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch with double-checked locking on the class; volatile
     * lets other threads see the published parser.
     */
    public static volatile MessageParser<ValueMessage> PARSER = null;
    /**
     * On the wire, field 2 with the length-delimited wire type 2 has the tag (2 << 3) | 2 = 18,
     * the value matched while parsing.
     */
    public static final int TAB_FIELD_NUMBER = 2;
    /**
     * null means the field is unset; getReader substitutes EcdsaParams.getDefaultInstance() in
     * that case.
     */
    public EcdsaParams value;

    @Override
    public EcdsaParams getReader() {
        EcdsaParams keyParamsBuilder = this.value;
        return keyParamsBuilder == null ? EcdsaParams.getDefaultInstance() : keyParamsBuilder;
    }

    /**
     * Tests presence only, so a value that is set but equal to the EcdsaParams default still
     * counts as ready.
     */
    @Override
    public boolean isReady() {
        return this.value != null;
    }

    public ValueMessage() {
    }

    /**
     * These static helpers let other classes call the private mutators, which change this message
     * in place rather than returning a copy.
     */
    public static void accessAssignValueBuilder(ValueMessage message, EcdsaParamsBuilder builder) {
        message.assignValueBuilder(builder);
    }

    public static void accessResetValue(ValueMessage message) {
        message.resetValue();
    }

    public static void accessMergeValue(ValueMessage message, EcdsaParams value) {
        message.mergeValueInternal(value);
    }

    public static ValueMessage accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessAssignValue(ValueMessage message, EcdsaParams value) {
        message.assignValue(value);
    }

    private void assignValue(EcdsaParams keyParamsBuilder) {
        Objects.requireNonNull(keyParamsBuilder);
        this.value = keyParamsBuilder;
    }

    private void assignValueBuilder(EcdsaParamsBuilder builder) {
        this.value = builder.build();
    }

    /**
     * If the field is unset or is the shared default, the incoming value is adopted directly.
     * Otherwise it is merged into a builder made from the current value. The default check
     * compares by identity, so an equal but distinct empty EcdsaParams takes the merge path.
     */
    private void mergeValueInternal(EcdsaParams value) {
        EcdsaParams keyParamsBuilder = this.value;
        if (keyParamsBuilder == null || keyParamsBuilder == EcdsaParams.getDefaultInstance()) {
            this.value = value;
        } else {
            this.value = EcdsaParams.newBuilder(this.value).mergeFrom(value).buildPartial();
        }
    }

    private void resetValue() {
        this.value = null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes nothing when the field is unset, so an unset message serializes to zero bytes.
        if (this.value != null) {
            codedOutputStream.writeMessage(2, getReader());
        }
    }

    @Override
    public int getSerializedSize() {
        // A memoized value of -1 means not yet computed; any other value is returned as is, for
        // example 0 for an unset message.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // When the field is set, the size comes from CodedOutputStream.computeMessageSize for
        // field 2 and the value from getReader.
        int computeMessageSize = this.value != null ? 0 + CodedOutputStream.computeMessageSize(2, getReader()) : 0;
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    public static ValueMessage parseFrom(ByteString byteSequence) throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, byteSequence);
    }

    public static ValueMessage parseFrom(ByteString byteSequence, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionLookup);
    }

    public static ValueMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ValueMessage parseFrom(byte[] bArr, ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, bArr, extensionLookup);
    }

    public static ValueMessage parseFrom(InputStream inputStream) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueMessage parseFrom(InputStream inputStream, ExtensionLookup extensionLookup) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionLookup);
    }

    public static ValueMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueMessage parseDelimitedFrom(InputStream inputStream, ExtensionLookup extensionLookup) throws IOException {
        return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionLookup);
    }

    public static ValueMessage parseFrom(CodedInputStream messageInput) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, messageInput);
    }

    public static ValueMessage parseFrom(CodedInputStream messageInput, ExtensionLookup extensionLookup) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, messageInput, extensionLookup);
    }

    public static ValueMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance's builder and merges prototype into it, so the builder
     * begins with prototype's field.
     */
    public static ValueMessageBuilder newBuilder(ValueMessage prototype) {
        return ((ValueMessageBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Dispatches on the requested operation: a new instance, a builder, merging from a visitor or
     * a stream, the parser, or the default instance. Any operation not listed throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke str, Object obj, Object obj2) {
        switch (str) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ValueMessageBuilder(null);
            case VISIT:
                Visitor2 visitor2 = (Visitor2) obj;
                ValueMessage other = (ValueMessage) obj2;
                // The visitor decides how this message's field and other's field combine, and the
                // result replaces this.value.
                this.value = visitor2.mergeMessage(this.value, other.value);
                FieldMerger merger = FieldMerger.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream messageInput = (CodedInputStream) obj;
                boolean z = false;
                // Reads tags until tag 0 marks the end of input or skipField returns false;
                // unrecognized fields are skipped and reading continues.
                while (!z) {
                    try {
                        try {
                            int tag = messageInput.readTag();
                            if (tag != 0) {
                                // Tag 18 is field 2. If a value is already present, the newly read
                                // message is merged into a builder of the old one, so repeated
                                // occurrences combine rather than the last one replacing the rest.
                                if (tag == 18) {
                                    EcdsaParams keyParamsBuilder = this.value;
                                    EcdsaParamsBuilder builder = keyParamsBuilder != null ? keyParamsBuilder.toBuilder() : null;
                                    EcdsaParams keyParamsBuilder2 = messageInput.readMessage(EcdsaParams.parser(), (ExtensionLookup) obj2);
                                    this.value = keyParamsBuilder2;
                                    if (builder != null) {
                                        builder.mergeFrom(keyParamsBuilder2);
                                        this.value = builder.buildPartial();
                                    }
                                    continue;
                                }
                                if (messageInput.skipField(tag)) {
                                    continue;
                                }
                            }
                            z = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setResponse(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setResponse(this));
                        }
                    } finally {
                    }
                }
                return DEFAULT_INSTANCE;
            // Breaks out to the final return, which yields DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Checking again inside the lock stops two threads that both saw null from
                // creating two parsers.
                if (PARSER == null) {
                    synchronized (ValueMessage.class) {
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

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<ValueMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // The default instance is built and frozen before any parse or builder call can use it.
        ValueMessage defaultInstance = new ValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
