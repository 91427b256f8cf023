/*
 * A message holding one string field, number 1, in the protocol buffers wire format. The static
 * setters change a given instance in place. writeTo and getSerializedSize emit the field only when
 * it is non-empty, and every parseFrom overload parses against DEFAULT_INSTANCE. dynamicMethod is
 * the dispatch point for creating instances and builders, merging with a visitor, reading from a
 * stream and handing out the shared parser.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class StringValue extends AbstractMessage<
    StringValue, StringValueBuilder> implements
    StringValueOrBuilder {
  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * The setters reject null, and the empty string stands for the unset default.
   */
  public String value_ = "";

  public static void clearValue(StringValue message) {
    message.clearValueInternal();
  }

  public static void setValue(StringValue message, String value) {
    message.assignValue(value);
  }

  public static StringValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setValueBytes(StringValue message, ByteString value) {
    message.assignValueBytes(value);
  }

  @Override
  public String getValue() {
    return value_;
  }
  @Override
  public ByteString
      getValueBytes() {
    // Encodes the string again on every call; nothing is cached.
    return ByteString.fromUtf8(value_);
  }
  private void assignValue(String values) {
    Objects.requireNonNull(values);
    value_ = values;
  }
  private void clearValueInternal() {
    // The default instance keeps its initial empty string, so clearing leaves value_ empty.
    value_ = defaultInstance().getValue();
  }
  private void assignValueBytes(ByteString value) {
    Objects.requireNonNull(value);
    MessageUtils.checkByteStringIsUtf8(value);
    value_ = value.toUtf8String();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty value writes nothing, so a default message serializes to zero bytes.
    if (!value_.isEmpty()) {
      output.writeString(1, getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = super.memoizedSerializedSize;
    // -1 marks a size not yet computed; any other value is returned without recounting.
    if (size != -1) return size;

    size = 0;
    if (!value_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getValue());
    }
    super.memoizedSerializedSize = size;
    return size;
  }

  /**
   * The overloads differ only in the source type and in whether an ExtensionRegistry is passed.
   */
  public static StringValue parseFrom(
      ByteString data)
      throws ApiException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StringValue parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry)
      throws ApiException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StringValue parseFrom(byte[] data)
      throws ApiException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StringValue parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws ApiException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StringValue parseFrom(InputStream input)
      throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StringValue parseFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StringValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StringValue parseDelimitedFrom(
      InputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StringValue parseFrom(CodedInputStream input)
      throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StringValue parseFrom(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StringValueBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static StringValueBuilder newBuilder(StringValue prototype) {
    // Starts from an empty builder and copies the prototype's field into it.
    return ((StringValueBuilder) DEFAULT_INSTANCE.toBuilder())
        .mergeFrom(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StringValue();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new StringValueBuilder(null);
      }
      case VISIT: {
        Visitor2 visitor = (Visitor2) arg0;
        StringValue other = (StringValue) arg1;
        // The visitor gets a presence flag for each side, true only for a non-empty string, plus
        // both values; its result becomes this message's value.
        value_ = visitor.visitString(
            !value_.isEmpty(), value_,
            !other.value_.isEmpty(), other.value_);
          FieldMerger merger2 = FieldMerger.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. Tag 0 means the
            // input ended. Other fields are skipped, and a false from skipField also ends the
            // loop.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.readString();

                value_ = s;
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
            // Parse errors leave as unchecked exceptions that carry this partly filled message as
            // the response.
            throw new RuntimeException(
                e.setResponse(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ApiException(e.getMessage()).setResponse(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field builds the parser at most once, even when
        // first calls run concurrently.
        if (PARSER == null) {    synchronized (StringValue.class) {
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


  /**
   * Created and frozen during static initialization; every parseFrom and newBuilder starts from
   * this template.
   */
  public static final StringValue DEFAULT_INSTANCE = new StringValue();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static StringValue
      defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<StringValue> PARSER;

  public static Parser<StringValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
