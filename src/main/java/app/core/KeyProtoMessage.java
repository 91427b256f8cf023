/*
 * Protobuf-style message holding one optional public-key submessage as field 1. The field is null
 * when unset: getKeyset substitutes the shared default instance and isEnabled reports presence.
 * Serialization writes the field only when it is present, and the computed size is cached in
 * memoizedSize. dynamicMethod is the single dispatch point for creating instances and builders,
 * merging, parsing from a stream and lazily building the shared parser. The static parse methods
 * and builder factories all go through the immutable default_instance_ created at class load.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class KeyProtoMessage extends AbstractMessage<KeyProtoMessage, KeyProtoBuilder>
        implements KeysetInfoView {

    /**
     * With length-delimited wire type 2, field 1 gives the tag handled in MERGE_FROM_STREAM: (1 <<
     * 3) | 2 = 10.
     */
    public static final int public_key_FIELD_NUMBER = 1;
    /**
     * Null means unset; writeRawTo and getSerializedSize skip the field only when it is null, not
     * when it holds a default value.
     */
    public PublicKeyMessage publicKey_;

    @Override
    public boolean isEnabled() {
        return publicKey_ != null;
    }

    @Override
    public PublicKeyMessage getKeyset() {
        // Never returns null, so callers can read nested fields without checking presence first.
        return publicKey_ == null ? PublicKeyMessage.getDefaultInstance() : publicKey_;
    }

    private void setPublicKeyChecked(PublicKeyMessage value) {
        // Null is rejected so this setter cannot clear the field; clearPublicKeyField is the way
        // to unset it.
        Objects.requireNonNull(value);
        publicKey_ = value;
    }

    private void applyPublicKeyBuilder(ValueBuilder3 builderForValue) {
        // Unlike setPublicKeyChecked, whatever the builder returns is stored without a null check.
        publicKey_ = builderForValue.build();
    }

    private void mergePublicKeyValue(PublicKeyMessage value) {
        // A merge happens only into an existing, non-default value, and the default is detected by
        // reference; an unset or default field is simply replaced by value.
        if (publicKey_ != null &&
                publicKey_ != PublicKeyMessage.getDefaultInstance()) {
            publicKey_ =
                    PublicKeyMessage.newBuilder(publicKey_).mergeFrom(value)
                    .buildPartial();
        } else {
            publicKey_ = value;
        }
    }

    private void clearPublicKeyField() {
        publicKey_ = null;
    }

    @Override
    public void writeRawTo(CodedOutputStream output) throws IOException {
        if (publicKey_ != null) {
            output.writeMessage(public_key_FIELD_NUMBER, getKeyset());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned as
        // cached, so the field must not change after the size is first read.
        int serialized_size = memoizedSize;
        if (serialized_size != -1) {
            return serialized_size;
        }

        serialized_size = 0;
        if (publicKey_ != null) {
            // Counts the tag, the length prefix and the submessage's own encoded size for field 1.
            serialized_size += CodedOutputStream
                    .computeMessageSize(public_key_FIELD_NUMBER, getKeyset());
        }
        memoizedSize = serialized_size;
        return serialized_size;
    }

    public static KeyProtoMessage parseFrom(ByteString data) throws ApiException {
        // Each parseFrom overload delegates to AbstractMessage with the default instance as the
        // prototype for the parsed result.
        return AbstractMessage.parseFrom(default_instance_, data);
    }

    public static KeyProtoMessage parseFrom(
            ByteString data,
            ExtensionRegistry extensionRegistry
    ) throws ApiException {
        return AbstractMessage.parseFrom(
                default_instance_,
                data,
                extensionRegistry);
    }

    public static KeyProtoMessage parseFrom(byte[] data) throws ApiException {
        return AbstractMessage.parseFrom(default_instance_, data);
    }

    public static KeyProtoMessage parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry
    ) throws ApiException {
        return AbstractMessage.parseFrom(
                default_instance_,
                data,
                extensionRegistry);
    }

    public static KeyProtoMessage parseFrom(InputStream input) throws IOException {
        return AbstractMessage.parseFrom(default_instance_, input);
    }

    public static KeyProtoMessage parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry
    ) throws IOException {
        return AbstractMessage.parseFrom(
                default_instance_,
                input,
                extensionRegistry);
    }

    public static KeyProtoMessage parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited variants read a length prefix before the message, so several messages can
        // follow one another on one stream.
        return AbstractMessage.parseDelimitedFrom(default_instance_, input);
    }

    public static KeyProtoMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry
    ) throws IOException {
        return AbstractMessage.parseDelimitedFrom(
                default_instance_,
                input,
                extensionRegistry);
    }

    public static KeyProtoMessage parseFrom(CodedInputStream input) throws IOException {
        return AbstractMessage.parseFrom(default_instance_, input);
    }

    public static KeyProtoMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistry extensionRegistry
    ) throws IOException {
        return AbstractMessage.parseFrom(
                default_instance_,
                input,
                extensionRegistry);
    }

    public static KeyProtoBuilder newBuilder() {
        // Builders start from the default instance, so a new builder begins with the public key
        // unset.
        return default_instance_.toBuilder();
    }

    public static KeyProtoBuilder newBuilderFrom(KeyProtoMessage source) {
        // Copies source's fields onto a fresh builder by merging, rather than by sharing the
        // instance.
        return ((KeyProtoBuilder) default_instance_
                .toBuilder()).mergeFrom(source);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        // Dispatches the base class's generic operations; a value not handled below ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyProtoMessage();
            }
            case IS_INITIALIZED: {
                return default_instance_;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new KeyProtoBuilder(null);
            }
            case VISIT: {
                Visitor2 visitor = (Visitor2) arg0;
                KeyProtoMessage other = (KeyProtoMessage) arg1;
                // Combines the other message's public key with this one through the visitor, which
                // decides how present and absent values merge.
                publicKey_ = visitor.mergeMessage(publicKey_, other.publicKey_);
                FieldMerger fieldMerger = FieldMerger.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // When a key is already present, the newly read message is merged into
                            // it rather than replacing it, so a field that appears twice on the
                            // wire accumulates.
                            case 10: {
                                ValueBuilder3 subBuilder = null;
                                if (publicKey_ != null) {
                                    subBuilder = publicKey_.toBuilder();
                                }
                                publicKey_ = input.readMessage(
                                        PublicKeyMessage.newBuilder(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(publicKey_);
                                    publicKey_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown tags are skipped; skipField returning false also stops
                                // reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (ApiException e) {
                        // Parse and I/O errors are rethrown unchecked with this partly parsed
                        // message attached to the ApiException.
                        throw new RuntimeException(
                                e.setResponse(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ApiException(
                                        e.getMessage())
                                        .setResponse(this));
                    } finally {
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM falls through to here, so after parsing it also returns the
                // default instance.
                return default_instance_;
            }
            case GET_PARSER: {
                // Double-checked locking on the class builds the parser at most once; parser_ is
                // volatile, so other threads see the fully built parser.
                if (parser_ == null) {
                    synchronized (KeyProtoMessage.class) {
                        if (parser_ == null) {
                            parser_ =
                                    new DefaultParser<>(
                                            default_instance_);
                        }
                    }
                }
                return parser_;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Shared prototype for parsing and builders, created and made immutable in the static block
     * below.
     */
    public static final KeyProtoMessage default_instance_;
    public static volatile Parser<KeyProtoMessage> parser_;

    /**
     * defaultInstance and getDefaultInstance return the same shared object.
     */
    public static KeyProtoMessage defaultInstance() {
        return default_instance_;
    }
    public static KeyProtoMessage getDefaultInstance() {
        return default_instance_;
    }
    public static Parser<KeyProtoMessage> parser() {
        return default_instance_.getParser();
    }
    /**
     * These static helpers give outside callers access to the private field mutators, and they
     * change prototype in place.
     */
    public static void setPublicKeyFromBuilder(KeyProtoMessage prototype, ValueBuilder3 builderForValue) {
        prototype.applyPublicKeyBuilder(builderForValue);
    }
    public static void clearPublicKey(KeyProtoMessage prototype) {
        prototype.clearPublicKeyField();
    }
    public static void mergePublicKey(KeyProtoMessage prototype, PublicKeyMessage value) {
        prototype.mergePublicKeyValue(value);
    }
    public static void setPublicKeyValue(KeyProtoMessage prototype, PublicKeyMessage value) {
        prototype.setPublicKeyChecked(value);
    }

    static {
        // Created once at class load and frozen by makeImmutable before any static method can hand
        // it out.
        default_instance_ = new KeyProtoMessage();
        default_instance_.makeImmutable();
    }
}
