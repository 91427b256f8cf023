/*
 * Message holding a type URL string, a bytes value and an output prefix type enum. It is
 * serialized so that any field holding its default value (empty string, empty bytes, or the
 * UNKNOWN_PREFIX number) is neither written nor counted in the size. The setters are private; the
 * static access* helpers are the way other classes change a template. dynamicMethod carries out
 * lifecycle operations for AbstractMessage: new instances and builders, visitor-based merging,
 * tag-by-tag parsing from a stream, and lazy creation of one shared parser. The immutable
 * DEFAULT_INSTANCE is the prototype that every parse and builder starts from.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message with a type URL, a serialized value and an output prefix type.
 */
public final class KeyTemplate extends AbstractMessage<
    KeyTemplate, KeyTemplateBuilder> implements KeyTemplateOrBuilder {
  public static final int TYPE_URL_FIELD_NUMBER = 1;
  /**
   * An empty string counts as unset and is skipped by writeTo and getSerializedSize.
   */
  public String typeUrl_ = "";

  /**
   * Each static access helper only forwards to the matching private mutator on the given template.
   */
  public static void accessSetValue(KeyTemplate template, ByteString value) {
    template.setValue(value);
  }

  public static void accessClearOutputPrefixType(KeyTemplate template) {
    template.clearOutputPrefixType();
  }

  public static void accessSetOutputPrefixType(KeyTemplate template, OutputPrefixType value) {
    template.setOutputPrefixType(value);
  }

  public static void accessClearValue(KeyTemplate template) {
    template.clearValue();
  }

  public static void accessSetOutputPrefixTypeValue(KeyTemplate template, int value) {
    template.setOutputPrefixTypeValue(value);
  }

  public static void accessClearTypeUrl(KeyTemplate template) {
    template.clearTypeUrl();
  }

  public static void accessSetTypeUrl(KeyTemplate template, String value) {
    template.setTypeUrl(value);
  }

  public static void accessSetTypeUrlBytes(KeyTemplate template, ByteString value) {
    template.setTypeUrlBytes(value);
  }

  public static KeyTemplate defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>string type_url = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getTypeUrl() {
    return typeUrl_;
  }
  /**
   * <code>string type_url = 1;</code>
   */
  @java.lang.Override
  public ByteString
      getTypeUrlBytes() {
    // A new UTF-8 ByteString is encoded on every call.
    return ByteString.copyFromUtf8(typeUrl_);
  }
  /**
   * <code>string type_url = 1;</code>
   */
  private void setTypeUrl(
      java.lang.String value) {
    // A null value throws NullPointerException, and the field keeps its old value.
    Objects.requireNonNull(value);
    
    typeUrl_ = value;
  }
  /**
   * <code>string type_url = 1;</code>
   */
  private void clearTypeUrl() {
    
    // Resets the field to the default instance's value, which writeTo then treats as unset.
    typeUrl_ = getDefaultInstance().getTypeUrl();
  }
  /**
   * <code>string type_url = 1;</code>
   */
  private void setTypeUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before being decoded into the string field.
    MessageUtils.checkByteStringIsUtf8(value);
    
    typeUrl_ = value.toUtf8String();
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  /**
   * Compared by reference to ByteString.EMPTY in VISIT, but checked with isEmpty in writeTo and
   * getSerializedSize.
   */
  public ByteString value_ = ByteString.EMPTY;
  /**
   * <code>bytes value = 2;</code>
   */
  @java.lang.Override
  public ByteString getValue() {
    return value_;
  }
  /**
   * <code>bytes value = 2;</code>
   */
  private void setValue(ByteString value) {
    Objects.requireNonNull(value);
    
    value_ = value;
  }
  /**
   * <code>bytes value = 2;</code>
   */
  private void clearValue() {
    
    value_ = getDefaultInstance().getValue();
  }

  public static final int OUTPUT_PREFIX_TYPE_FIELD_NUMBER = 3;
  /**
   * Holds the raw wire number, so values with no matching enum constant are kept and written back
   * unchanged.
   */
  public int outputPrefixType_;
  /**
   * <code>OutputPrefixType output_prefix_type = 3;</code>
   */
  @java.lang.Override
  public int getOutputPrefixTypeValue() {
    return outputPrefixType_;
  }
  /**
   * <code>OutputPrefixType output_prefix_type = 3;</code>
   */
  @java.lang.Override
  public OutputPrefixType getOutputPrefixType() {
    OutputPrefixType result = OutputPrefixType.forNumber(outputPrefixType_);
    // A number with no matching constant is reported as UNRECOGNIZED, while
    // getOutputPrefixTypeValue still returns the raw number.
    return result == null ? OutputPrefixType.UNRECOGNIZED : result;
  }
  /**
   * <code>OutputPrefixType output_prefix_type = 3;</code>
   */
  private void setOutputPrefixTypeValue(int value) {
      // There is no range check, so any int, including one without an enum constant, is stored.
      outputPrefixType_ = value;
  }
  /**
   * <code>OutputPrefixType output_prefix_type = 3;</code>
   */
  private void setOutputPrefixType(OutputPrefixType value) {
    Objects.requireNonNull(value);
    outputPrefixType_ = value.getNumber();
  }
  /**
   * <code>OutputPrefixType output_prefix_type = 3;</code>
   */
  private void clearOutputPrefixType() {
    
    // VISIT treats 0 as unset when merging.
    outputPrefixType_ = 0;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order, and each is skipped when it holds its default.
    if (!typeUrl_.isEmpty()) {
      output.writeString(1, getTypeUrl());
    }
    if (!value_.isEmpty()) {
      output.writeBytes(2, value_);
    }
    if (outputPrefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
      output.writeEnum(3, outputPrefixType_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; any other value is returned from the cache without
    // recomputing.
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!typeUrl_.isEmpty()) {
      // The first field that is present starts the running total; the fields after it add to it.
      size = 0 + CodedOutputStream.computeStringSize(1, getTypeUrl());
    }
    if (!value_.isEmpty()) {
      size += CodedOutputStream.computeBytesSize(2, value_);
    }
    if (outputPrefixType_ != OutputPrefixType.UNKNOWN_PREFIX.getNumber()) {
      size += CodedOutputStream.computeEnumSize(3, outputPrefixType_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static KeyTemplate parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse overload passes DEFAULT_INSTANCE as the prototype to the shared AbstractMessage
    // parsing code.
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static KeyTemplate parseFrom(ByteString data, ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeyTemplate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static KeyTemplate parseFrom(byte[] data, ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeyTemplate parseFrom(InputStream input) throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static KeyTemplate parseFrom(InputStream input, ExtensionRegistry extensionRegistry)
      throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static KeyTemplate parseDelimitedFrom(InputStream input) throws IOException {
    return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static KeyTemplate parseDelimitedFrom(InputStream input,
      ExtensionRegistry extensionRegistry) throws IOException {
    return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static KeyTemplate parseFrom(CodedInputStream input) throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static KeyTemplate parseFrom(CodedInputStream input,
      ExtensionRegistry extensionRegistry) throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static KeyTemplateBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyTemplateBuilder newBuilder(KeyTemplate prototype) {
    // A builder is created from the default instance and the prototype's fields are merged into
    // it.
    return ((KeyTemplateBuilder) DEFAULT_INSTANCE.createBuilder()).mergeFrom(prototype);
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyTemplate();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new KeyTemplateBuilder(null);
      }
      case VISIT: {
        // For each field the visitor is told whether this message and the other one hold
        // non-default values, and the merged result is assigned back to this message.
        Visitor visitor = (Visitor) arg0;
        KeyTemplate other = (KeyTemplate) arg1;
        typeUrl_ = visitor.visitString(!typeUrl_.isEmpty(), typeUrl_,
            !other.typeUrl_.isEmpty(), other.typeUrl_);
        value_ = visitor.visitByteString(value_ != ByteString.EMPTY, value_,
            other.value_ != ByteString.EMPTY, other.value_);
        outputPrefixType_ = visitor.visitInt(outputPrefixType_ != 0, outputPrefixType_,
            other.outputPrefixType_ != 0, other.outputPrefixType_);
        FieldMerger mergeVisitor = FieldMerger.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
        boolean done = false;
        // Reads tags until readTag returns 0 (end of input) or skipField returns false; unknown
        // fields are skipped rather than rejected.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              // A tag is the field number shifted left three bits, OR the wire type: field 1,
              // length-delimited (2), gives 8|2 = 10; field 2 gives 16|2 = 18; field 3, varint
              // (0), gives 24.
              if (tag == 10) {
                typeUrl_ = input.readStringRequireUtf8();
                continue;
              }
              if (tag == 18) {
                value_ = input.readBytes();
                continue;
              }
              if (tag == 24) {
                // The raw enum number is stored, so unknown values survive parsing.
                outputPrefixType_ = input.readEnum();
                continue;
              }
              if (input.skipField(tag)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in an unchecked exception that carries the partly filled
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Leaves the switch and reaches the final return of DEFAULT_INSTANCE, as
        // GET_DEFAULT_INSTANCE does.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field is read once without a lock, then read again
        // under the class lock so that only one parser is ever stored.
        MessageParser<KeyTemplate> parser = PARSER;
        if (parser == null) {
          synchronized (KeyTemplate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser<KeyTemplate>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        // Any method kind not handled above fails.
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  public static final KeyTemplate DEFAULT_INSTANCE;
  static {
    // Built once at class initialization and made immutable before any caller can reach it.
    DEFAULT_INSTANCE = new KeyTemplate();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static KeyTemplate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes a parser published by one thread fully visible to the unlocked read in
   * GET_PARSER.
   */
  public static volatile MessageParser<KeyTemplate> PARSER;

  public static MessageParser<KeyTemplate> parser() {
    // Goes through the base class's getParser rather than reading PARSER directly.
    return DEFAULT_INSTANCE.getParser();
  }
}
