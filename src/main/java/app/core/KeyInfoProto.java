/*
 * Protobuf-lite message for one key's metadata: a string type URL (field 1), a status enum (2), a
 * uint32 version (3) and an output prefix enum (4). Enum fields are stored as raw wire ints, so
 * unknown numbers survive parsing and re-serialization while the typed getters report
 * UNRECOGNIZED. Fields equal to their default (empty string, zero, UNKNOWN_STATUS, UNKNOWN_PREFIX)
 * are left out of both writeTo and getSerializedSize, and the two methods must use the same
 * conditions. Static helpers ending in For forward to the private setters and clearers. Parsing
 * and merging run through dynamicMethod on top of a frozen DEFAULT_INSTANCE.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Key metadata message: type URL, status, version and output prefix type.
 */
public final class KeyInfoProto extends
    LiteMessage<KeyInfoProto, ItemBuilder2> implements KeyInfoOrBuilder {

  /**
   * Each static helper below only forwards to the matching private mutator on the given message.
   */
  public static void setStatusValueFor(KeyInfoProto message, int value) {
    message.setStatusValue(value);
  }

  public static void clearOutputPrefixTypeFor(KeyInfoProto message) {
    message.clearOutputPrefixType();
  }

  public static void setTypeUrlFor(KeyInfoProto message, String value) {
    message.setTypeUrl(value);
  }

  public static void setTypeUrlBytesFor(KeyInfoProto message, ByteString value) {
    message.setTypeUrlBytes(value);
  }

  public static void setOutputPrefixTypeValueFor(KeyInfoProto message, int value) {
    message.setOutputPrefixTypeValue(value);
  }

  public static void clearStatusFor(KeyInfoProto message) {
    message.clearStatus();
  }

  public static void setStatusFor(KeyInfoProto message, KeyStatusType value) {
    message.setStatus(value);
  }

  public static void clearTypeUrlFor(KeyInfoProto message) {
    message.clearTypeUrl();
  }

  public static void setVersionFor(KeyInfoProto message, int value) {
    message.setVersion(value);
  }

  /**
   * Returns the same object as getDefault.
   */
  public static KeyInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setOutputPrefixTypeFor(KeyInfoProto message, PrefixType value) {
    message.setOutputPrefixType(value);
  }

  public static void clearVersionFor(KeyInfoProto message) {
    message.clearVersion();
  }

  public static final int TYPE_URL_FIELD_NUMBER = 1;
  /**
   * The default is the empty string, which writeTo treats as absent.
   */
  public String typeUrl_ = "";
  /**
   * <code>string type_url = 1;</code>
   * @return The typeUrl.
   */
  @Override
  public String getTypeUrl() {
    return typeUrl_;
  }
  /**
   * <code>string type_url = 1;</code>
   * @return The bytes for typeUrl.
   */
  @Override
  public ByteString getTypeUrlBytes() {
    // A new UTF-8 ByteString is built on every call rather than cached.
    return ByteString.copyFromUtf8(typeUrl_);
  }
  /**
   * <code>string type_url = 1;</code>
   * @param value The typeUrl to set.
   */
  private void setTypeUrl(
      String value) {
    // A null value fails here with NullPointerException, and typeUrl_ stays unchanged.
    Objects.requireNonNull(value);
    
    typeUrl_ = value;
  }
  /**
   * <code>string type_url = 1;</code>
   */
  private void clearTypeUrl() {

    // Resets to the frozen default instance's value, the empty string it was created with.
    typeUrl_ = getDefault().getTypeUrl();
  }
  /**
   * <code>string type_url = 1;</code>
   * @param value The bytes for typeUrl to set.
   */
  private void setTypeUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    MessageUtils.checkByteStringIsUtf8(value);
    // The string is set only after the null check and the MessageUtils UTF-8 check both return
    // without throwing.
    typeUrl_ = value.toStringUtf8();
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  public int status_;
  /**
   * <code>KeyStatusType status = 2;</code>
   * @return The enum numeric value on the wire for status.
   */
  @Override public int getStatusValue() {
    // Returns the raw number even when no KeyStatusType constant has it.
    return status_;
  }
  /**
   * <code>KeyStatusType status = 2;</code>
   * @return The status.
   */
  @Override public KeyStatusType getStatus() {
    // forNumber yields null for an unmapped number, and the getter maps that to UNRECOGNIZED so
    // callers never see null. If no constant had number 99, status_ 99 would give UNRECOGNIZED
    // here while getStatusValue still returned 99.
    KeyStatusType result = KeyStatusType.forNumber(status_);
    return result == null ? KeyStatusType.UNRECOGNIZED : result;
  }
  /**
   * <code>KeyStatusType status = 2;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      // No range check is made, so any int is stored, including numbers that no constant maps to.
      status_ = value;
  }
  /**
   * <code>KeyStatusType status = 2;</code>
   * @param value The status to set.
   */
  private void setStatus(KeyStatusType value) {
    Objects.requireNonNull(value);
    
    status_ = value.getNumber();
  }
  /**
   * <code>KeyStatusType status = 2;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int VERSION_FIELD_NUMBER = 3;
  /**
   * A uint32 held in a signed int, so versions above Integer.MAX_VALUE read as negative.
   */
  public int version_;
  /**
   * <code>uint32 version = 3;</code>
   * @return The version.
   */
  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>uint32 version = 3;</code>
   * @param value The version to set.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  /**
   * <code>uint32 version = 3;</code>
   */
  private void clearVersion() {

    version_ = 0;
  }

  public static final int PREFIX_FIELD_NUMBER = 4;
  public int outputPrefixType_;
  /**
   * <code>PrefixType output_prefix_type = 4;</code>
   * @return The enum numeric value on the wire for outputPrefixType.
   */
  @Override public int getOutputPrefixTypeValue() {
    return outputPrefixType_;
  }
  /**
   * <code>PrefixType output_prefix_type = 4;</code>
   * @return The outputPrefixType.
   */
  @Override public PrefixType getOutputPrefixType() {
    PrefixType result = PrefixType.forNumber(outputPrefixType_);
    // Same mapping as getStatus: an unknown number becomes UNRECOGNIZED instead of null.
    return result == null ? PrefixType.UNRECOGNIZED : result;
  }
  /**
   * <code>PrefixType output_prefix_type = 4;</code>
   * @param value The enum numeric value on the wire for outputPrefixType to set.
   */
  private void setOutputPrefixTypeValue(int value) {
      // Stores any int without validation, like setStatusValue.
      outputPrefixType_ = value;
  }
  /**
   * <code>PrefixType output_prefix_type = 4;</code>
   * @param value The outputPrefixType to set.
   */
  private void setOutputPrefixType(PrefixType value) {
    Objects.requireNonNull(value);
    
    outputPrefixType_ = value.getNumber();
  }
  /**
   * <code>PrefixType output_prefix_type = 4;</code>
   */
  private void clearOutputPrefixType() {
    
    outputPrefixType_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order. Each condition must match the one in
    // getSerializedSize, or the cached size will disagree with the bytes written.
    if (!typeUrl_.isEmpty()) {
      output.writeString(1, getTypeUrl());
    }
    if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
      output.writeEnum(2, status_);
    }
    if (version_ != 0) {
      output.writeUInt32(3, version_);
    }
    if (outputPrefixType_ != PrefixType.UNKNOWN_PREFIX.getNumber()) {
      output.writeEnum(4, outputPrefixType_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is computed once and cached in memoizedSize. With typeUrl_ "abc" and version_ 1 and
    // the other fields at their defaults, field 1 costs tag 1 + length 1 + 3 bytes = 5 and field 3
    // costs tag 1 + value 1 = 2, so the total is 7.
    int size = super.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!typeUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getTypeUrl());
    }
    if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, status_);
    }
    if (version_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, version_);
    }
    if (outputPrefixType_ != PrefixType.UNKNOWN_PREFIX.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, outputPrefixType_);
    }
    super.memoizedSize = size;
    return size;
  }

  public static KeyInfoProto parseFrom(
      ByteString data)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static KeyInfoProto parseFrom(
      ByteString data,
      ExtensionLookup extensionRegistry)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static KeyInfoProto parseFrom(byte[] data)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static KeyInfoProto parseFrom(
      byte[] data,
      ExtensionLookup extensionRegistry)
      throws ApiException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static KeyInfoProto parseFrom(InputStream input)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static KeyInfoProto parseFrom(
      InputStream input,
      ExtensionLookup extensionRegistry)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static KeyInfoProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static KeyInfoProto parseDelimitedFrom(
      InputStream input,
      ExtensionLookup extensionRegistry)
      throws IOException {
    return LiteMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static KeyInfoProto parseFrom(CodedInputStream input)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static KeyInfoProto parseFrom(
      CodedInputStream input,
      ExtensionLookup extensionRegistry)
      throws IOException {
    return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ItemBuilder2 newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ItemBuilder2 newBuilder(KeyInfoProto prototype) {
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyInfoProto();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ItemBuilder2(null);
      }
      case VISIT: {
        Visitor2 visitor = (Visitor2) arg0;
        KeyInfoProto other = (KeyInfoProto) arg1;
        // The visitor infers presence from a non-empty string or a non-zero int, including for the
        // two enums. writeTo, by contrast, compares the enums against the UNKNOWN_* numbers.
        typeUrl_ = visitor.visitString(!typeUrl_.isEmpty(), typeUrl_,
          !other.typeUrl_.isEmpty(), other.typeUrl_);
        status_ = visitor.visitInt(status_ != 0, status_,
          other.status_ != 0, other.status_);
        version_ = visitor.visitInt(version_ != 0, version_,
          other.version_ != 0, other.version_);
        outputPrefixType_ = visitor.visitInt(outputPrefixType_ != 0, outputPrefixType_,
          other.outputPrefixType_ != 0, other.outputPrefixType_);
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
            // Each tag is field << 3 | wire type: 10 is field 1 length-delimited, and 16, 24 and
            // 32 are fields 2, 3 and 4 as varints. 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.readString();

                typeUrl_ = s;
                break;
              }
              case 16: {
                // The raw enum number is stored without checking it against KeyStatusType, so
                // unknown statuses are kept.
                int rawValue = input.readEnum();

                status_ = rawValue;
                break;
              }
              case 24: {

                version_ = input.readUInt32();
                break;
              }
              case 32: {
                int rawValue = input.readEnum();

                // Stored raw like status, so an unknown prefix number is kept and later re-emitted
                // by writeTo.
                outputPrefixType_ = rawValue;
                break;
              }
              default: {
                // Unknown fields are discarded. A false return from skipField ends parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ApiException e) {
            // Wraps the failure with this partially parsed message attached. An IOException is
            // first turned into ApiException.
            throw new RuntimeException(e.setResponse(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ApiException(e.getMessage()).setResponse(this));
          }
        }
      }
      // This case is also reached by falling through from MERGE_FROM_STREAM once its loop
      // finishes.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, so concurrent first callers share one
        // wrapper.
        if (PARSER == null) {
          synchronized (KeyInfoProto.class) {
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


  public static final KeyInfoProto DEFAULT_INSTANCE;

  static {
    KeyInfoProto defaultInstance = new KeyInfoProto();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen after assignment. clearTypeUrl reads this instance, so its typeUrl_ must remain the
    // empty string.
    DEFAULT_INSTANCE.makeImmutable();
  }

  
  public static KeyInfoProto getDefault() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<KeyInfoProto> PARSER;

  
  public static Parser<KeyInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
