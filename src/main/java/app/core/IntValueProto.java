/*
 * Protobuf-lite message holding one uint32 at field number 1, with a frozen DEFAULT_INSTANCE that
 * the parse and builder methods start from. Serialization writes the field only when it is
 * non-zero, so a zero value encodes as no bytes, and the size is cached in memoizedSize.
 * dynamicMethod is the dispatch point LiteMessage calls to create instances, merge through a
 * visitor, parse a stream and supply the lazily built parser. Mutation goes through private
 * setters that the static setValueFor and clearValueFor helpers reach.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a single {@code uint32} field.
 */
public final class IntValueProto extends
    LiteMessage<IntValueProto, ProtoBuilder> implements IntValueProtoOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * A uint32 is kept in a signed int. Values above Integer.MAX_VALUE read as negative, but
   * writeUInt32 emits the same bits.
   */
  public int value_;

  public static void setValueFor(IntValueProto message, int value) {
    message.setValue(value);
  }

  public static IntValueProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void clearValueFor(IntValueProto message) {
    message.clearValue();
  }

  /**
   * <code>uint32 value = 1;</code>
   * @return The value.
   */
  @Override
  public int getValue() {
    return value_;
  }
  /**
   * <code>uint32 value = 1;</code>
   * @param value The value to set.
   */
  private void setValue(int value) {
    
    value_ = value;
  }
  /**
   * <code>uint32 value = 1;</code>
   */
  private void clearValue() {

    value_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Zero is the proto3 default and is omitted from the output.
    if (value_ != 0) {
      output.writeUInt32(1, value_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size is not yet computed. Otherwise the cached size is returned
    // without recomputing. With value_ 300, the size is one tag byte plus a two-byte varint, which
    // gives 3.
    int size = super.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (value_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, value_);
    }
    super.memoizedSize = size;
    return size;
  }

  public static IntValueProto parseFrom(
      ByteString data)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static IntValueProto parseFrom(
      ByteString data,
      ExtensionLookup extensionRegistry)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static IntValueProto parseFrom(byte[] data)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static IntValueProto parseFrom(
      byte[] data,
      ExtensionLookup extensionRegistry)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static IntValueProto parseFrom(InputStream input)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static IntValueProto parseFrom(
      InputStream input,
      ExtensionLookup extensionRegistry)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static IntValueProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static IntValueProto parseDelimitedFrom(
      InputStream input,
      ExtensionLookup extensionRegistry)
      throws IOException {
    return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static IntValueProto parseFrom(CodedInputStream input)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static IntValueProto parseFrom(
      CodedInputStream input,
      ExtensionLookup extensionRegistry)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ProtoBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ProtoBuilder newBuilder(IntValueProto prototype) {
    // Starts from the empty default and copies the prototype's fields in.
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IntValueProto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ProtoBuilder(null);
      }
      case VISIT: {
        Visitor2 visitor = (Visitor2) arg0;
        IntValueProto other = (IntValueProto) arg1;
        // Presence is inferred from value_ != 0, because a proto3 scalar has no separate has-bit.
        value_ = visitor.visitInt(value_ != 0, value_,
          other.value_ != 0, other.value_);
        FieldMerger merger = FieldMerger.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionLookup extensionRegistry =
            (ExtensionLookup) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input. Tag 8 is field 1 (1 << 3) with varint wire
            // type 0. Other tags are skipped, and the loop stops when skipField returns false.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                value_ = input.readUInt32();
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
            // Parse failures are rethrown unchecked, with this partially filled message attached.
            // An IOException is first converted to ApiException.
            throw new RuntimeException(e.setResponse(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ApiException(e.getMessage()).setResponse(this));
          }
        }
      }
      // This case is also reached by falling through once the stream loop ends, so a stream merge
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates only one wrapper, even when
        // several threads make the first call at once.
        if (PARSER == null) {
          synchronized (IntValueProto.class) {
            if (PARSER == null) {
              PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
    }
    throw new UnsupportedOperationException();
  }


  public static final IntValueProto DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new IntValueProto();
    // Frozen at class initialization, before any static method can hand the instance out.
    DEFAULT_INSTANCE.makeImmutable();
  }

  
  public static IntValueProto getDefault() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<IntValueProto> PARSER;

  
  public static Parser<IntValueProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
