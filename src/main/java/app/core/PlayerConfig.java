/*
 * Protobuf-style message holding a version number, a nested EcdsaParams message and two byte
 * strings as fields 1 to 4. Public static ...On helpers let outside callers reach the private
 * setters and clearers. writeTo and getSerializedSize skip fields that hold default values.
 * dynamicMethod is the single entry point for framework operations such as merging, stream
 * parsing, lazy parser creation and creating instances and builders. Every parseFrom overload
 * delegates to AbstractMessage with DEFAULT_INSTANCE as the prototype.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PlayerConfig extends AbstractMessage<PlayerConfig, PlayerConfigBuilder> implements MessageOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int FIRST_BYTES_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int SECOND_BYTES_FIELD_NUMBER = 4;
    /**
     * Shared prototype returned for defaults and used as the template for parsing and builders;
     * the static block at the end makes it immutable.
     */
    public static final PlayerConfig DEFAULT_INSTANCE = new PlayerConfig();
    /**
     * Created lazily under a class lock in the GET_PARSER case; volatile so the double-checked
     * read sees a fully built parser.
     */
    public static volatile Parser<PlayerConfig> PARSER = null;
    public ByteString firstBytes_ = ByteString.EMPTY;
    /**
     * Null means unset: hasMessage then reports false and getMessage substitutes the EcdsaParams
     * default instance.
     */
    public EcdsaParams message_;
    public ByteString secondBytes_ = ByteString.EMPTY;
    /**
     * Zero is the default and is never written to the output.
     */
    public int version_ = 0;

    public static void setSecondBytesOn(PlayerConfig config, ByteString value) {
        config.setSecondBytes(value);
    }

    public static void clearMessageOn(PlayerConfig config) {
        config.clearMessage();
    }

    public static void mergeMessageOn(PlayerConfig config, EcdsaParams value) {
        config.mergeMessage(value);
    }

    public static void setVersionOn(PlayerConfig config, int value) {
        config.setVersion(value);
    }

    public static void clearVersionOn(PlayerConfig config) {
        config.clearVersion();
    }

    public static void clearFirstBytesOn(PlayerConfig config) {
        config.clearFirstBytes();
    }

    public static void clearSecondBytesOn(PlayerConfig config) {
        config.clearSecondBytes();
    }

    public static void setMessageOn(PlayerConfig config, EcdsaParams value) {
        config.setMessage(value);
    }

    public static void setMessageBuilderOn(PlayerConfig config, EcdsaParamsBuilder builderForValue) {
        config.setMessageBuilder(builderForValue);
    }

    public static void setFirstBytesOn(PlayerConfig config, ByteString value) {
        config.setFirstBytes(value);
    }

    public static PlayerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.core.MessageOrBuilder
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override // app.core.MessageOrBuilder
    public boolean hasMessage() {
        return this.message_ != null;
    }

    @Override // app.core.MessageOrBuilder
    public EcdsaParams getMessage() {
        EcdsaParams message = this.message_;
        return message == null ? EcdsaParams.getDefaultInstance() : message;
    }

    private void setMessage(EcdsaParams value) {
        // Null is rejected with NullPointerException; clearMessage is the way to unset the field.
        Objects.requireNonNull(value);
        this.message_ = value;
    }

    private void setMessageBuilder(EcdsaParamsBuilder builderForValue) {
        this.message_ = builderForValue.build();
    }

    /**
     * With no message, or only the EcdsaParams default instance (tested by identity), the incoming
     * value replaces the field outright. Otherwise a builder seeded from the current message
     * merges value's fields over it.
     */
    private void mergeMessage(EcdsaParams value) {
        EcdsaParams current = this.message_;
        if (current == null || current == EcdsaParams.getDefaultInstance()) {
            this.message_ = value;
        } else {
            this.message_ = EcdsaParams.newBuilder(this.message_).mergeFrom(value).buildPartial();
        }
    }

    private void clearMessage() {
        this.message_ = null;
    }

    @Override // app.core.MessageOrBuilder
    public ByteString getFirstBytes() {
        return this.firstBytes_;
    }

    private void setFirstBytes(ByteString value) {
        Objects.requireNonNull(value);
        this.firstBytes_ = value;
    }

    private void clearFirstBytes() {
        // Resets to the default instance's value, which starts as ByteString.EMPTY.
        this.firstBytes_ = getDefaultInstanceStatic().getFirstBytes();
    }

    @Override // app.core.MessageOrBuilder
    public ByteString getSecondBytes() {
        return this.secondBytes_;
    }

    private void setSecondBytes(ByteString value) {
        Objects.requireNonNull(value);
        this.secondBytes_ = value;
    }

    private void clearSecondBytes() {
        this.secondBytes_ = getDefaultInstanceStatic().getSecondBytes();
    }

    @Override // app.core.AbstractMessage
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.version_;
        if (i != 0) {
            codedOutputStream.writeUInt32(1, i);
        }
        if (this.message_ != null) {
            codedOutputStream.writeMessage(2, getMessage());
        }
        if (!this.firstBytes_.isEmpty()) {
            codedOutputStream.writeBytes(3, this.firstBytes_);
        }
        if (!this.secondBytes_.isEmpty()) {
            codedOutputStream.writeBytes(4, this.secondBytes_);
        }
    }

    @Override // app.core.AbstractMessage
    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet. The first result is
        // cached, and the setters do not reset it, so fields should be settled before the first
        // call.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        int i3 = this.version_;
        if (i3 != 0) {
            // Counts the tag plus the varint value; for example, version 1 takes two bytes, tag 8
            // and value 1.
            i2 = 0 + CodedOutputStream.computeUInt32Size(1, i3);
        }
        if (this.message_ != null) {
            i2 += CodedOutputStream.computeMessageSize(2, getMessage());
        }
        if (!this.firstBytes_.isEmpty()) {
            i2 += CodedOutputStream.computeBytesSize(3, this.firstBytes_);
        }
        if (!this.secondBytes_.isEmpty()) {
            i2 += CodedOutputStream.computeBytesSize(4, this.secondBytes_);
        }
        this.memoizedSize = i2;
        return i2;
    }

    /**
     * The ByteString and byte[] forms declare ApiException; the stream forms below declare
     * IOException.
     */
    public static PlayerConfig parseFrom(ByteString data) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlayerConfig parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlayerConfig parseFrom(byte[] data) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlayerConfig parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlayerConfig parseFrom(InputStream inputStream) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PlayerConfig parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PlayerConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PlayerConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PlayerConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PlayerConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static PlayerConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    public static PlayerConfigBuilder newBuilder(PlayerConfig prototype) {
        // Starts from a fresh builder of the default instance and copies the prototype's fields
        // into it through mergeFrom.
        return ((PlayerConfigBuilder) DEFAULT_INSTANCE.newBuilderForType()).mergeFrom(prototype);
    }

    @Override // app.core.AbstractMessage
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Each case gives arg0 and arg1 its own meaning: a visitor and the other message for
        // VISIT, or an input stream and an extension registry for MERGE_FROM_STREAM.
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor2 visitor = (Visitor2) arg0;
                PlayerConfig other = (PlayerConfig) arg1;
                // Each pick tells the visitor whether this and other hold a non-default value. For
                // the byte strings below, "set" means not the same object as ByteString.EMPTY,
                // which is an identity test rather than an emptiness test.
                this.version_ = visitor.pickInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.message_ = visitor.mergeMessage(this.message_, other.message_);
                this.firstBytes_ = visitor.mergeByteString(this.firstBytes_ != ByteString.EMPTY, this.firstBytes_, other.firstBytes_ != ByteString.EMPTY, other.firstBytes_);
                this.secondBytes_ = visitor.mergeByteString(this.secondBytes_ != ByteString.EMPTY, this.secondBytes_, other.secondBytes_ != ByteString.EMPTY, other.secondBytes_);
                FieldMerger merger = FieldMerger.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // A tag is the field number times 8 plus the wire type. So 8 is field
                            // 1 as a varint, 18 is field 2 length-delimited (2*8+2), 26 is field 3
                            // and 34 is field 4.
                            if (readTag == 8) {
                                this.version_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (readTag == 18) {
                                EcdsaParams current = this.message_;
                                EcdsaParamsBuilder subBuilder = current != null ? current.newBuilderForType() : null;
                                EcdsaParams parsed = this.message_ = codedInputStream.readMessage(EcdsaParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(parsed);
                                    this.message_ = subBuilder.buildPartial();
                                }
                                continue;
                            }
                            if (readTag == 26) {
                                this.firstBytes_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 34) {
                                this.secondBytes_ = codedInputStream.readBytes();
                                continue;
                            }
                            // Tags for fields this message does not know are passed over by
                            // skipField, and the loop goes on while it returns true.
                            if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        // End of input or a tag that ends the message
                        done = true;
                    } catch (ApiException e) {
                        // Parse failures surface as an unchecked RuntimeException wrapping an
                        // ApiException that carries this partly filled message.
                        throw new RuntimeException(e.setResponse(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ApiException(e2.getMessage()).setResponse(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // After a full parse, control leaves the switch and returns DEFAULT_INSTANCE at
                // the end of the method.
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (PlayerConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new PlayerConfig();
            case NEW_BUILDER:
                return new PlayerConfigBuilder(null);
            // No per-field work is needed to make the message immutable, so this case just returns
            // null.
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static PlayerConfig getDefaultInstanceStatic() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PlayerConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
