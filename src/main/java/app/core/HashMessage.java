/*
 * A protocol-buffer-style message with three int fields: first (field 1), second (field 2) and
 * hash (field 3, an enum number). Values change only through private setters, which outside code
 * reaches through the public static setXxxOf and clearXxxOf helpers. writeTo and getSerializedSize
 * skip fields left at their default, and the computed size is cached in memoizedSize. Parsing,
 * building and merging all pass through dynamicMethod, which AbstractMessage drives using the
 * shared, frozen DEFAULT_INSTANCE as the prototype.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message with two uint32 fields and a hash algorithm enum.
 */
public final class HashMessage extends
    AbstractMessage<
        HashMessage, HashMessageBuilder> implements
    ImageInfo {

  /**
   * These static helpers give code outside the class access to the private mutators. Each forwards
   * to the matching instance method and adds no checks of its own.
   */
  public static void setFirstOf(HashMessage message, int value) {
    message.setFirst(value);
  }

  public static void clearFirstOf(HashMessage message) {
    message.clearFirst();
  }

  public static void setHashValueOf(HashMessage message, int value) {
    message.setHashValue(value);
  }

  public static void clearHashOf(HashMessage message) {
    message.clearHash();
  }

  public static void setSecondOf(HashMessage message, int value) {
    message.setSecond(value);
  }

  public static void clearSecondOf(HashMessage message) {
    message.clearSecond();
  }

  public static HashMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setHashOf(HashMessage message, HashAlgorithm value) {
    message.setHash(value);
  }

  public static final int FIRST_FIELD_NUMBER = 1;
  /**
   * Stored as a plain int, where 0 means unset and is not written.
   */
  public int first;
  /**
   * <code>uint32 first = 1;</code>
   * @return The first.
   */
  @Override
  public int getHeight() {
    // The ImageInfo height is read straight from field 1.
    return first;
  }
  /**
   * <code>uint32 first = 1;</code>
   * @param value The first to set.
   */
  private void setFirst(int value) {

    first = value;
  }
  /**
   * <code>uint32 first = 1;</code>
   */
  private void clearFirst() {

    first = 0;
  }

  public static final int SECOND_FIELD_NUMBER = 2;
  public int second;
  /**
   * <code>uint32 second = 2;</code>
   * @return The second.
   */
  @Override
  public int getStride() {
    // The ImageInfo stride is field 2.
    return second;
  }
  /**
   * <code>uint32 second = 2;</code>
   * @param value The second to set.
   */
  private void setSecond(int value) {

    second = value;
  }
  /**
   * <code>uint32 second = 2;</code>
   */
  private void clearSecond() {

    second = 0;
  }

  public static final int HASH_FIELD_NUMBER = 3;
  public int hash;
  /**
   * @return The enum numeric value on the wire for field 3.
   */
  @Override 
  public int getWidth() {
    // Returns the raw enum number of field 3, including numbers HashAlgorithm does not know.
    return hash;
  }
  /**
   * @return The hash algorithm of field 3, or UNRECOGNIZED for unknown numbers.
   */
  @Override
  public HashAlgorithm getFormat() {
    // forNumber gives null for unknown numbers, which is mapped to UNRECOGNIZED so this getter
    // never returns null.
    HashAlgorithm result = HashAlgorithm.forNumber(hash);
    return result == null ? HashAlgorithm.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for field 3 to set.
   */
  private void setHashValue(int value) {
    hash = value;
  }
  /**
   * @param value The hash algorithm to set.
   */
  private void setHash(HashAlgorithm value) {
    // A null value fails here with a NullPointerException before its number is read.
    Objects.requireNonNull(value);
    hash = value.getNumber();;
  }

  private void clearHash() {
    hash = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // first and second are written only when non-zero, and hash only when it differs from
    // UNKNOWN_HASH's number.
    int F = first;
    if (F != 0) {
      output.writeUInt32(1, F);
    }
    int E = second;
    if (E != 0) {
      output.writeUInt32(2, E);
    }
    if (hash != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
      output.writeEnum(3, hash);
    }
  }
  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first computation; after that the cached sum is returned
    // directly.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each term is gated by the same condition as in writeTo, so the total matches the bytes
    // writeTo emits.
    size = 0;
    int F = first;
    if (F != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, F);
    }
    int E = second;
    if (E != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, E);
    }
    if (hash != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, hash);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to AbstractMessage as the prototype, and the
   * registry variants also pass the extension registry along.
   */
  public static HashMessage parseFrom(final ByteString data) throws InvalidProtocolBufferException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HashMessage parseFrom(
      final ByteString data,
      final ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return AbstractMessage.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HashMessage parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HashMessage parseFrom(
      final byte[] data,
      final ExtensionRegistry extensionRegistry)
      throws InvalidProtocolBufferException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HashMessage parseFrom(final InputStream input)
      throws IOException {
    return AbstractMessage.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HashMessage parseFrom(
      final InputStream input,
      final ExtensionRegistry extensionRegistry)
      throws IOException {
    return AbstractMessage.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HashMessage parseDelimitedFrom(final InputStream input)
      throws IOException {
    return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HashMessage parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistry extensionRegistry)
      throws IOException {
    return AbstractMessage.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HashMessage parseFrom(
      final CodedInputStream input)
      throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HashMessage parseFrom(
      final CodedInputStream input,
      final ExtensionRegistry extensionRegistry)
      throws IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders come from the NEW_BUILDER branch; the prototype overload then merges the given
   * message into the fresh builder.
   */
  public static HashMessageBuilder newBuilder() {
    return (HashMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }
  public static HashMessageBuilder newBuilder(HashMessage prototype) {
    return ((HashMessageBuilder) DEFAULT_INSTANCE.newBuilderForType())
        .mergeFrom(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Cases with no branch here end at the UnsupportedOperationException below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HashMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new HashMessageBuilder(null);
      }
      case VISIT: {
        // Merges other into this. For each field the visitor gets whether it is set (non-zero) on
        // each side plus both values, and returns the value to keep.
        Visitor2 visitor = (Visitor2) arg0;
        HashMessage other = (HashMessage) arg1;
        first = visitor.visitInt(first != 0, first,
            other.first != 0, other.first);
        second = visitor.visitInt(second != 0, second,
            other.second != 0, other.second);
        hash = visitor.visitInt(hash != 0, hash,
            other.hash != 0, other.hash);
        FieldMerger unused = FieldMerger.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type, and all three fields are varints (type 0).
            // So field 1 is 8, field 2 is 16 and field 3 is 3 << 3 = 24; tag 0 means the input has
            // ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                first = input.readUInt32();
                break;
              }
              case 16: {
                second = input.readUInt32();
                break;
              }
              case 24: {
                // The raw number is kept, so values unknown to HashAlgorithm survive and read back
                // as UNRECOGNIZED through getFormat.
                hash = input.readEnum();
                break;
              }
              default: {
                // Tags for other fields are skipped, and the loop stops when skipField returns
                // false.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are rethrown unchecked with this partly filled message attached through
            // setResponse; a plain IOException is first wrapped as an
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setResponse(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setResponse(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: PARSER is volatile and is checked again under the class
        // lock, so only one DefaultParser is created.
        if (PARSER == null) {
          synchronized (HashMessage.class) {
            if (PARSER == null) {
              PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final HashMessage DEFAULT_INSTANCE;
  static {
    // Created and frozen once at class load, and every parse and builder starts from it.
    DEFAULT_INSTANCE = new HashMessage();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static HashMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until GET_PARSER is first asked for it.
   */
  public static volatile Parser<HashMessage> PARSER;

  public static Parser<HashMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
