/*
 * Implements a protobuf-lite message with two fields: an unsigned 32-bit version (field 1) and a
 * byte-string key (field 2). The private setters are reached through public static helpers, and
 * the builder works through them. dynamicMethod is the single dispatcher that the lite runtime
 * calls to make instances, merge, parse and get the parser. Parsing always starts from the
 * immutable DEFAULT_INSTANCE made in the static block. The serialized size is cached after it is
 * first computed.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * A message holding a version number and a key as bytes.
 */
public final class KeyVersionMessage extends GeneratedMessageLite<KeyVersionMessage, KeyDataBuilder>
    implements KeyVersionMessageOrBuilder {

  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * Holds 0 by default; at that value it is neither written nor counted in the size.
   */
  public int version_;
  @Override
  public int getVersion() {
    return version_;
  }
  private void setVersionValue(int value) {
    version_ = value;
  }
  private void resetVersion() {
    version_ = 0;
  }

  public static final int KEY_FIELD_NUMBER = 2;
  /**
   * Starts as the shared empty ByteString; when empty, it is left out of the output.
   */
  public ByteString key_ = ByteString.EMPTY;
  @Override
  public ByteString getSource() {
    return key_;
  }
  /**
   * @param value The source to set.
   */
  private void setKeyValue(
      ByteString value) {
    // Passing null throws NullPointerException, so key_ is never null.
    Objects.requireNonNull(value);
    
    key_ = value;
  }
  private void resetKey() {
    
    // Resets to the default instance's key, which is the empty value set at construction.
    key_ = getDefaultInstance().getSource();
  }

  // Static access to the private setters and the default instance.
  public static void resetVersionOf(KeyVersionMessage message) {
    message.resetVersion();
  }
  public static void setVersionOf(KeyVersionMessage message, int value) {
    message.setVersionValue(value);
  }
  public static void setKeyOf(KeyVersionMessage message, ByteString value) {
    message.setKeyValue(value);
  }
  public static void resetKeyOf(KeyVersionMessage message) {
    message.resetKey();
  }
  public static KeyVersionMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields at their default value are skipped, as proto3 encoding requires.
    if (version_ != 0) {
      output.writeUInt32(1, version_);
    }
    if (!key_.isEmpty()) {
      output.writeBytes(2, key_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value of -1 means not yet computed; any other value is returned without counting
    // again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) {
      // Example: version 1 takes 2 bytes (tag and varint), and a 16-byte key takes 18 bytes (tag,
      // length and data), so the total is 20.
      size += CodedOutputStream
        .computeUInt32Size(1, version_);
    }
    if (!key_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(2, key_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static KeyVersionMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyVersionMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyVersionMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyVersionMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyVersionMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyVersionMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyVersionMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyVersionMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyVersionMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyVersionMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static KeyDataBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static KeyDataBuilder newBuilder(KeyVersionMessage prototype) {
    // Starts from a builder on the default instance and merges the prototype's set fields into it.
    return ((KeyDataBuilder) DEFAULT_INSTANCE.toBuilder())
      .mergeFrom(prototype);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyVersionMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new KeyDataBuilder(null);
      }
      case VISIT: {
        ProtoVisitor visitor = (ProtoVisitor) arg0;
        KeyVersionMessage other = (KeyVersionMessage) arg1;
        // Each field goes to the visitor with a flag for whether each side differs from its
        // default, and the visitor's result is stored back into the field.
        version_ = visitor.visitInt(version_ != 0,
            version_, other.version_ != 0, other.version_);
        key_ = visitor.visitByteString(key_ != ByteString.EMPTY,
            key_, other.key_ != ByteString.EMPTY, other.key_);
        FieldMerger merger = FieldMerger.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 means the input is used up; it ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                // 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8: {

                  version_ = input.readUInt32();
                  break;
                }
                // 18 is field 2 with length-delimited wire type (2 << 3 | 2).
                case 18: {

                  key_ = input.readBytes();
                  break;
                }
              default: {
                  // Unknown fields are skipped; a false return ends parsing.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped unchecked, with the partly filled message attached for the
            // caller.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking; PARSER is volatile, so other threads see a fully built parser.
        if (PARSER == null) {
          synchronized (KeyVersionMessage.class) {
            if (PARSER == null) {
              PARSER = new DefaultParser<KeyVersionMessage>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static volatile Parser<KeyVersionMessage> PARSER;
  public static final KeyVersionMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeyVersionMessage();
    // Frozen so that the shared default stays unchanged while serving as the template for parsing
    // and building.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static KeyVersionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<KeyVersionMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
