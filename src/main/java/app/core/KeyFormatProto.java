/*
 * Holds a message with four wire fields: a version, a key length, a hash algorithm kept as its
 * enum number, and an optional nested ReportHeader of parameters. Private setters are reached
 * through the public static helpers, and dynamicMethod assigns the fields directly while visiting
 * or parsing. writeTo and getSerializedSize deal only with fields that differ from their defaults.
 * Every parseFrom overload hands DEFAULT_INSTANCE to Onr, and the bytes are decoded by the
 * MERGE_FROM_STREAM branch of dynamicMethod. DEFAULT_INSTANCE is built and made immutable once, in
 * the static initializer.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Onr is parameterized with this class and ValueBuilderSource, the type that newBuilder casts the
 * result of toBuilder to.
 */
public final class KeyFormatProto extends
        Onr<KeyFormatProto, ValueBuilderSource> implements
        MessageDescriptorView {
    /**
     * A field's wire tag is its number shifted left by three, ORed with the wire type. For
     * example, field 3 as a varint gives 3 << 3 | 0 = 24, and field 4 as a length-delimited
     * message gives 4 << 3 | 2 = 34, which are the tags matched in MERGE_FROM_STREAM.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int HASH_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 4;

    // Static entry points used by the builder to modify a message instance.
    public static void resetKeyLengthOf(KeyFormatProto message) {
        message.resetKeyLength();
    }

    public static void mergeParamsOf(KeyFormatProto message, ReportHeader value) {
        message.mergeParamsValue(value);
    }

    public static void setHashTypeValueOf(KeyFormatProto message, int value) {
        message.setHashTypeValue(value);
    }

    public static void setVersionValueOf(KeyFormatProto message, int value) {
        message.setVersionValue(value);
    }

    public static void resetParamsOf(KeyFormatProto message) {
        message.resetParams();
    }

    public static void setParamsFromBuilderOf(KeyFormatProto message, MessageBuilder2 builderForValue) {
        message.setParamsFromBuilderValue(builderForValue);
    }

    public static KeyFormatProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void resetHashTypeOf(KeyFormatProto message) {
        message.resetHashType();
    }

    public static void setKeyLengthValueOf(KeyFormatProto message, int value) {
        message.setKeyLengthValue(value);
    }

    public static void resetVersionOf(KeyFormatProto message) {
        message.resetVersion();
    }

    public static void setHashTypeFieldOf(KeyFormatProto message, HashAlgorithm value) {
        message.setHashTypeField(value);
    }

    public static void setParamsOf(KeyFormatProto message, ReportHeader value) {
        message.setParamsValue(value);
    }

    /**
     * Public so that VISIT can read it from the other instance. The value 0 counts as unset and is
     * never written to the stream.
     */
    public int version_;
    /**
     * Returns the version field, field 1.
     */
    @Override
    public int getTagNumber() {
        return version_;
    }
    private void setVersionValue(int value) {
        version_ = value;
    }
    private void resetVersion() {
        version_ = 0;
    }

    public static final int KEY_LENGTH_FIELD_NUMBER = 2;
    public int keyLength_;
    /**
     * Returns keyLength_, the value of field 2.
     */
    @Override
    public int getOrdinal() {
        return keyLength_;
    }
    private void setKeyLengthValue(int value) {
        keyLength_ = value;
    }
    private void resetKeyLength() {
        keyLength_ = 0;
    }

    public int hashType_;
    /**
     * Returns the raw hash number, even when HashAlgorithm has no constant for it.
     */
    @Override
    public int getFieldCount() {
        return hashType_;
    }
    /**
     * When forNumber yields null, UNRECOGNIZED is returned in its place. A number read from the
     * stream that has no constant therefore maps to UNRECOGNIZED here, while getFieldCount still
     * reports the raw number.
     */
    @Override
    public HashAlgorithm getFieldType() {
        HashAlgorithm fv = HashAlgorithm.forNumber(hashType_);
        return fv == null ? HashAlgorithm.UNRECOGNIZED : fv;
    }
    private void setHashTypeValue(int value) {
        hashType_ = value;
    }
    private void setHashTypeField(HashAlgorithm value) {
        Objects.requireNonNull(value);
        hashType_ = value.getNumber();
    }
    private void resetHashType() {
        hashType_ = 0;
    }
    /**
     * A null value means the field is absent. isPacked reports whether it is present, and
     * getDefaultValue substitutes the shared default instance so callers never receive null.
     */
    public ReportHeader params_;
    @Override
    public boolean isPacked() {
        return params_ != null;
    }
    @Override
    public ReportHeader getDefaultValue() {
        return params_ == null ?
                ReportHeader.getDefaultInstanceForType() :
                params_;
    }
    private void setParamsValue(ReportHeader value) {
        Objects.requireNonNull(value);
        params_ = value;
    }
    /**
     * Stores whatever the builder's build() returns, with no null check of its own.
     */
    private void setParamsFromBuilderValue(MessageBuilder2 builderForValue) {
        params_ = builderForValue.build();
    }
    /**
     * Existing params that are present and are not the default instance (compared by reference)
     * are merged field by field with value, and buildPartial is used to skip initialization
     * checks. In every other case value simply replaces the field.
     */
    private void mergeParamsValue(ReportHeader value) {
        if (params_ != null &&
                params_ != ReportHeader.getDefaultInstanceForType()) {
            params_ =
                    ReportHeader.newBuilder(params_).mergeFrom(value).buildPartial();
        } else {
            params_ = value;
        }
    }
    /**
     * Resets to null rather than to the default instance, so isPacked turns false and writeTo
     * leaves out field 4.
     */
    private void resetParams() {
        params_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // For example, a version of 0 writes nothing, while a version of 2 writes tag byte 8 and
        // then varint 2, two bytes in all.
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        if (keyLength_ != 0) {
            output.writeUInt32(2, keyLength_);
        }
        // The hash field is compared with the number of UNKNOWN_HASH, not with a literal 0, to
        // decide whether it is written.
        if (hashType_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            output.writeEnum(3, hashType_);
        }
        if (params_ != null) {
            // Because params_ is non-null at this point, getDefaultValue returns params_ itself.
            output.writeMessage(4, getDefaultValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first computation, and later calls return the cached
        // sum. Each term mirrors a condition in writeTo, so the size matches the bytes written.
        // For example, version 1 and keyLength 16 with the other fields at their defaults cost 1
        // tag byte plus 1 value byte each, a total of 4.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (version_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, version_);
        }
        if (keyLength_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, keyLength_);
        }
        if (hashType_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, hashType_);
        }
        if (params_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getDefaultValue());
        }
        memoizedSize = size;
        return size;
    }

    /**
     * The byte and ByteString forms report malformed input as ApiException, and the stream forms
     * declare IOException.
     */
    public static KeyFormatProto parseFrom(
            ByteString data)
            throws ApiException {
        return Onr.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyFormatProto parseFrom(
            ByteString data,
            ExtensionRegistry extensionRegistry)
            throws ApiException {
        return Onr.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyFormatProto parseFrom(byte[] data)
            throws ApiException {
        return Onr.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyFormatProto parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry)
            throws ApiException {
        return Onr.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyFormatProto parseFrom(InputStream input)
            throws IOException {
        return Onr.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyFormatProto parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return Onr.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms read a length prefix first, so several messages can follow one another
     * in the same stream.
     */
    public static KeyFormatProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return Onr.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyFormatProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return Onr.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KeyFormatProto parseFrom(CodedInputStream input)
            throws IOException {
        return Onr.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyFormatProto parseFrom(
            CodedInputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return Onr.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the default instance. The overload that takes a prototype then merges
     * in the prototype's fields.
     */
    public static ValueBuilderSource newBuilder() {
        return (ValueBuilderSource) DEFAULT_INSTANCE.toBuilder();
    }
    public static ValueBuilderSource newBuilder(KeyFormatProto prototype) {
        return ((ValueBuilderSource) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches the generic message operations. Any operation without a case ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyFormatProto();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new ValueBuilderSource(null);
            }
            case VISIT: {
                Visitor2 visitor = (Visitor2) arg0;
                KeyFormatProto other = (KeyFormatProto) arg1;
                // Each scalar is chosen by visitor.pickInt, which is given a presence flag (value
                // nonzero) plus the value for both this instance and the other. params_ is
                // combined through mergeMessage, and this instance is returned.
                version_ = visitor.pickInt(
                        version_ != 0, version_,
                        other.version_ != 0, other.version_);
                keyLength_ = visitor.pickInt(
                        keyLength_ != 0, keyLength_,
                        other.keyLength_ != 0, other.keyLength_);
                hashType_ = visitor.pickInt(
                        hashType_ != 0, hashType_,
                        other.hashType_ != 0, other.hashType_);
                params_ = visitor.mergeMessage(params_, other.params_);
                FieldMerger merger = FieldMerger.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                // Reads tags until tag 0, which marks the end of input, or until skipField returns
                // false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1, tag 16 is field 2 and tag 24 is field 3, all
                            // varints.
                            version_ = input.readInt32();
                        } else if (tag == 16) {
                            keyLength_ = input.readInt32();
                        } else if (tag == 24) {
                            // The raw enum number is stored, so a value with no constant is kept
                            // and later shown as UNRECOGNIZED by getFieldType.
                            hashType_ = input.readEnum();
                        } else if (tag == 34) {
                            // When params are already present, they are copied into a builder
                            // before the new message is read. A repeated field 4 is then merged
                            // into the earlier content instead of replacing it.
                            MessageBuilder2 subBuilder = null;
                            if (params_ != null) {
                                subBuilder = params_.toBuilder();
                            }
                            params_ = input.readMessage(
                                    ReportHeader.parser(),
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(params_);
                                params_ = subBuilder.buildPartial();
                            }
                        } else {
                            // Tags that are not recognized are skipped. For example, tag 40, field
                            // 5 as a varint, is read past and discarded.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (ApiException e) {
                        // Checked exceptions are wrapped in RuntimeException with this partly
                        // filled message attached through setResponse. An IOException is first
                        // turned into an ApiException that carries its message.
                        throw new RuntimeException(
                                e.setResponse(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new ApiException(
                                        e.getMessage()).setResponse(this));
                    }
                }
            }
            // This case is requested directly, and MERGE_FROM_STREAM also falls through to it
            // after its loop finishes, because that case has no return. In both paths
            // DEFAULT_INSTANCE is returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy double-checked initialization that locks on the class object. Because
                // PARSER is volatile, a thread that sees it non-null also sees the fully
                // constructed wrapper.
                if (PARSER == null) {
                    synchronized (KeyFormatProto.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final KeyFormatProto DEFAULT_INSTANCE;

    public static KeyFormatProto getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<KeyFormatProto> PARSER;

    /**
     * Gets the parser through the default instance's getParserForType instead of reading PARSER
     * directly.
     */
    public static Parser<KeyFormatProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once, when the class loads, before any parseFrom or newBuilder call can use
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new KeyFormatProto();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
