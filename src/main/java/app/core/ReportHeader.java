/*
 * Defines a message with two scalar fields: a hash type kept as its raw enum number (field 1) and
 * a uint32 value (field 2). The static accessors change an instance through private setters.
 * writeTo and getSerializedSize emit only fields that differ from their defaults. Every parseFrom
 * overload passes the shared DEFAULT_INSTANCE to AbstractMessage, and dynamicMethod answers the
 * MethodToInvoke operations, including the tag-by-tag stream merge and the lazily created PARSER.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ReportHeader extends
        AbstractMessage< ReportHeader,  MessageBuilder2> implements ReportHeaderOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number rather than a HashAlgorithm, so a number the enum doesn't define
     * is kept as read; getType maps it to UNRECOGNIZED while getTypeValue returns it unchanged.
     */
    public int type_;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Carries an unsigned 32-bit wire value in a signed int, so values above 2147483647 read back
     * as negative here.
     */
    public int value_;

    // Static accessors used by the builder to change an instance.
    public static void clearType(ReportHeader instance) {
        instance.clearTypeInternal();
    }

    /**
     * Stores the int unchecked, unlike setType, so any number can be set, including ones
     * HashAlgorithm lacks.
     */
    public static void setTypeValue(ReportHeader instance, int value) {
        instance.setTypeValueInternal(value);
    }

    public static void setType(ReportHeader instance, HashAlgorithm value) {
        instance.setTypeInternal(value);
    }

    public static void setValue(ReportHeader instance, int value) {
        instance.setValueInternal(value);
    }

    public static void clearValue(ReportHeader instance) {
        instance.clearValueInternal();
    }

    public static  ReportHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getTypeValue() {
        return type_;
    }

    private void setTypeValueInternal(int value) {
        type_ = value;
    }

    @Override
    public HashAlgorithm getType() {
        // When forNumber has no constant for the stored number it returns null, and the caller
        // gets UNRECOGNIZED instead.
        HashAlgorithm result = HashAlgorithm.forNumber(type_);
        return result == null ? HashAlgorithm.UNRECOGNIZED : result;
    }

    private void setTypeInternal(HashAlgorithm value) {
        // A null value throws NullPointerException before type_ is touched.
        Objects.requireNonNull(value);
        type_ = value.getNumber();

    }

    private void clearTypeInternal() {
        type_ = 0;
    }

    @Override
    public int getValue() {
        return value_;
    }

    private void setValueInternal(int value) {

        value_ = value;
    }

    private void clearValueInternal() {

        value_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their defaults are skipped, so a header with type UNKNOWN_HASH and value 0
        // writes no bytes at all.
        if (type_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            output.writeEnum(1, type_);
        }
        if (value_ != 0) {
            output.writeUInt32(2, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the cached total is
        // returned, and none of the setters here reset it, so the result reflects the fields as
        // they were when first measured.
        int size = super.memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            // Example: type_ 3 costs 2 bytes (tag byte 8 plus one varint byte) and value_ 300
            // costs 3 bytes (tag byte 16 plus two varint bytes), for a total of 5.
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (value_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, value_);
        }
        super.memoizedSize = size;
        return size;
    }

    /**
     * Every parse overload uses DEFAULT_INSTANCE as the prototype; byte and ByteString inputs
     * report failures as ApiException, and stream inputs report them as IOException.
     */
    public static  ReportHeader parseFrom(
            ByteString data)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static  ReportHeader parseFrom(
            ByteString data,
            ExtensionRegistry extensionRegistry)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static  ReportHeader parseFrom(byte[] data)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static  ReportHeader parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry)
            throws  ApiException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static  ReportHeader parseFrom(InputStream input)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static  ReportHeader parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static  ReportHeader parseDelimitedFrom(InputStream input)
            throws IOException {
        return AbstractMessage.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ReportHeader parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return AbstractMessage.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static  ReportHeader parseFrom(
            CodedInputStream input)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ReportHeader parseFrom(
            CodedInputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return AbstractMessage.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from DEFAULT_INSTANCE, so all fields begin at their defaults; the
     * prototype overload then merges the given message into that fresh builder.
     */
    public static MessageBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static MessageBuilder2 newBuilder(ReportHeader prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Dispatches on method. arg0 and arg1 are cast separately in each case, so passing the wrong
     * types fails with ClassCastException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReportHeader();
            }
            // Returns DEFAULT_INSTANCE without inspecting any field.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new MessageBuilder2(null);
            }
            case VISIT: {
                // Each field is handed to the visitor with a presence flag that is true when the
                // value is non-zero, for both this and other; the visitor's result becomes this
                // instance's value.
                Visitor visitor = (Visitor) arg0;
                ReportHeader other = (ReportHeader) arg1;
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                value_ = visitor.visitInt(value_ != 0, value_,
                        other.value_ != 0, other.value_);
                FieldMerger mi = FieldMerger.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at the end of input, or until skipField
                // reports an end-group tag; a field that appears twice keeps its last value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint (1 << 3 | 0); the number is stored
                            // without checking it against HashAlgorithm.
                            case 8: {
                                int rawValue = input.readEnum();

                                type_ = rawValue;
                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0).
                            case 16: {

                                value_ = input.readUInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept, so re-serializing this
                                // instance drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (ApiException e) {
                        // Failures leave the loop as RuntimeException. An IOException is first
                        // rewrapped as an ApiException that carries only its message, and in both
                        // cases this instance is passed to setResponse.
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
                // Double-checked locking on the class: the volatile read lets later calls skip the
                // lock, and the inner check keeps concurrent first calls from each creating a
                // wrapper.
                if (PARSER == null) {
                    synchronized (ReportHeader.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<
                                    ReportHeader>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not handled above throws.
        throw new UnsupportedOperationException();
    }


    public static final ReportHeader DEFAULT_INSTANCE;

    static {
        // Set in the static initializer, which runs before any static method of the class, so
        // parseFrom and newBuilder find DEFAULT_INSTANCE assigned.
        DEFAULT_INSTANCE = new ReportHeader();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportHeader getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled on demand by GET_PARSER; it is volatile so the unlocked null check sees a fully built
     * wrapper.
     */
    public static volatile Parser<ReportHeader> PARSER;

    public static Parser<ReportHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
