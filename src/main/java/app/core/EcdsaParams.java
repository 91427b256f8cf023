/*
 * Protocol-buffer message with two enum fields kept as raw numbers, curve_ (field 1) and hash_
 * (field 2), and one bytes field, extra_ (field 11). writeTo and getSerializedSize skip fields at
 * their default values. dynamicMethod serves the base class's generic operations: creating
 * instances, visiting, stream parsing and parser lookup. Every static parseFrom overload delegates
 * to AbstractMessage with the shared, immutable DEFAULT_INSTANCE as prototype.
 */
package app.core;

import java.util.Objects;

public final class EcdsaParams extends AbstractMessage<EcdsaParams, EcdsaParamsBuilder>
    implements MatrixInfo {

  /**
   * The raw wire number is kept, so a curve number unknown to EllipticCurve2 survives a round
   * trip; getCharset reports such a number as UNRECOGNIZED rather than null.
   */
  public int curve_;
  public static final int CURVE_FIELD_NUMBER = 1;
  @Override public int getMargin() {
    return curve_;
  }
  @Override public EllipticCurve2 getCharset() {
    EllipticCurve2 result = EllipticCurve2.forNumber(curve_);
    return result == null ? EllipticCurve2.UNRECOGNIZED : result;
  }
  private void setCurveValueInternal(int value) {
    curve_ = value;
  }

  private void setCurveInternal(EllipticCurve2 value) {
    // Null is rejected up front; only the enum's number is stored.
    Objects.requireNonNull(value);
    curve_ = value.getNumber();
  }

  private void clearCurveInternal() {
    curve_ = 0;
  }

  /**
   * Same scheme as curve_: the raw number is stored and getMode maps unknown numbers to
   * HashAlgorithm.UNRECOGNIZED.
   */
  public int hash_;
  public static final int HASH_FIELD_NUMBER = 2;
  @Override public int getWidth() {
    return hash_;
  }
  @Override public HashAlgorithm getMode() {
    HashAlgorithm result = HashAlgorithm.forNumber(hash_);
    return result == null ? HashAlgorithm.UNRECOGNIZED : result;
  }
  private void setHashValueInternal(int value) {
    hash_ = value;
  }

  private void setHashInternal(HashAlgorithm value) {
    Objects.requireNonNull(value);
    hash_ = value.getNumber();
  }

  private void clearHashInternal() {
    hash_ = 0;
  }

  public ByteString extra_ = ByteString.EMPTY;
  public static final int EXTRA_FIELD_NUMBER = 11;
  @Override public ByteString getVersion() {
    return extra_;
  }
  private void setExtraInternal(ByteString value) {
    Objects.requireNonNull(value);
    extra_ = value;
  }

  private void clearExtraInternal() {
    // Resets to the default instance's value, which is ByteString.EMPTY because that instance
    // never has extra_ set.
    extra_ = getDefaultInstanceForType().getVersion();
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // A field equal to its UNKNOWN_ constant or empty is omitted, so the default message
    // serializes to zero bytes; getSerializedSize must apply the same three tests or the two
    // disagree.
    if (curve_ != EllipticCurve2.UNKNOWN_CURVE.getNumber()) {
      output.writeEnum(1, curve_);
    }
    if (hash_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
      output.writeEnum(2, hash_);
    }
    if (!extra_.isEmpty()) {
      output.writeBytes(11, extra_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize caches the result, and -1 means it has not been computed yet.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (curve_ != EllipticCurve2.UNKNOWN_CURVE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, curve_);
    }
    if (hash_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, hash_);
    }
    if (!extra_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(11, extra_);
    }
    memoizedSize = size;
    return size;
  }

  public static EcdsaParams parseFrom(
      ByteString data)
      throws ApiException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EcdsaParams parseFrom(
      ByteString data,
      ExtensionRegistry extensionRegistry)
      throws ApiException {
    return AbstractMessage.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EcdsaParams parseFrom(byte[] data)
      throws ApiException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EcdsaParams parseFrom(
      byte[] data,
      ExtensionRegistry extensionRegistry)
      throws ApiException {
    return AbstractMessage.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EcdsaParams parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EcdsaParams parseFrom(
      java.io.InputStream input,
      ExtensionRegistry extensionRegistry)
      throws java.io.IOException {
    return AbstractMessage.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EcdsaParams parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EcdsaParams parseDelimitedFrom(java.io.InputStream input,
      ExtensionRegistry extensionRegistry)
      throws java.io.IOException {
    return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EcdsaParams parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EcdsaParams parseFrom(
      CodedInputStream input,
      ExtensionRegistry extensionRegistry)
      throws java.io.IOException {
    return AbstractMessage.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static EcdsaParamsBuilder newBuilder() {
    return DEFAULT_INSTANCE.newBuilderForType();
  }

  public static EcdsaParamsBuilder newBuilder(EcdsaParams prototype) {
    // Starts from an empty builder and copies the prototype's fields in with mergeFrom.
    return ((EcdsaParamsBuilder) DEFAULT_INSTANCE.newBuilderForType()).mergeFrom(prototype);
  }

  public static EcdsaParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EcdsaParams();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        Visitor2 visitor = (Visitor2) arg0;
        EcdsaParams other = (EcdsaParams) arg1;
        // Each side passes a flag saying whether its value is set (nonzero, or for extra_ not the
        // EMPTY instance by reference); the visitor uses the flags to choose or merge.
        curve_ = visitor.pickInt(curve_ != 0, curve_,
            other.curve_ != 0, other.curve_);
        hash_ = visitor.pickInt(hash_ != 0, hash_,
            other.hash_ != 0, other.hash_);
        extra_ = visitor.mergeByteString(extra_ != ByteString.EMPTY,
            extra_,
            other.extra_ != ByteString.EMPTY,
            other.extra_);
        FieldMerger merger = FieldMerger.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 16 is field 2 as
            // a varint, and 90 = (11 << 3) | 2 is field 11 as length-delimited bytes.
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at end of input, which ends the loop.
              case 0:
                done = true;
                break;
              case 8: {
                curve_ = input.readInt32();
                break;
              }
              case 16: {
                hash_ = input.readInt32();
                break;
              }
              case 90: {
                extra_ = input.readBytes();
                break;
              }
              default: {
                // Unknown fields are skipped; a false return from skipField, as for an end-group
                // tag, also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ApiException e) {
            // Parse errors leave the stream loop as unchecked exceptions, with this partly filled
            // message attached to the ApiException.
            throw new RuntimeException(e.setResponse(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ApiException(
                    e.getMessage()).setResponse(this));
          }
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: PARSER is volatile and the second test runs under the
        // class lock, so only one parser is created even under concurrent first calls.
        if (PARSER == null) {              synchronized (EcdsaParams.class) {
            if (PARSER == null) {
              PARSER = new DelegatingWrapper<EcdsaParams>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, since none of the three fields is a mutable container.
        return null;
      }
      case NEW_BUILDER: {
        return new EcdsaParamsBuilder(null);
      }
    }
    throw new UnsupportedOperationException();
  }
public static final EcdsaParams DEFAULT_INSTANCE;
static {
    // The default instance is built and made immutable once, at class load, before any parse or
    // builder call can use it.
    DEFAULT_INSTANCE = new EcdsaParams();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static EcdsaParams getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<EcdsaParams> PARSER;

  public static Parser<EcdsaParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
