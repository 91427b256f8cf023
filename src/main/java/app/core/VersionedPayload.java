/*
 * A protocol-buffer style message on AbstractMessage with two fields: an unsigned 32-bit version
 * (field 1) and a bytes payload (field 2). A new instance starts with version 0 and empty data.
 * writeTo and getSerializedSize cover only fields that differ from their defaults, and the size is
 * cached in memoizedSize. dynamicMethod supplies new instances, builders, merging, stream parsing
 * and a lazily created shared parser. Every parseFrom overload delegates to AbstractMessage with
 * DEFAULT_INSTANCE as the prototype.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;

/**
 * Message holding a version number and a byte payload.
 *
 * Next Tag: 3
 */
public final class VersionedPayload extends
    AbstractMessage<VersionedPayload, VersionedPayloadBuilder> implements Versioned2 {
  public VersionedPayload() {
    // data_ starts as the shared ByteString.EMPTY. VISIT compares by reference against that
    // instance, so an unset payload must hold exactly this object.
    data_ = ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * The field is a Java int holding a uint32, so values above Integer.MAX_VALUE show up as
   * negative here.
   */
  public int version_;

  public static void clearVersionOf(VersionedPayload instance) {
    instance.clearVersion();
  }

  public static void setVersionOf(VersionedPayload instance, int value) {
    instance.setVersion(value);
  }

  public static void setDataOf(VersionedPayload instance, ByteString value) {
    instance.setData(value);
  }

  public static void clearDataOf(VersionedPayload instance) {
    instance.clearData();
  }

  /**
   * <code>uint32 version = 1;</code>
   * @return The version.
   */
  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * <code>uint32 version = 1;</code>
   * @param value The version to set.
   */
  private void setVersion(int value) {
    
    version_ = value;
  }
  /**
   * <code>uint32 version = 1;</code>
   */
  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  public ByteString data_;
  /**
   * <code>bytes data = 2;</code>
   * @return The data.
   */
  @Override
  public ByteString getDescriptor() {
    return data_;
  }
  /**
   * <code>bytes data = 2;</code>
   * @param value The data to set.
   */
  private void setData(ByteString value) {
    // Null is rejected so that writeTo and getSerializedSize can call isEmpty without a check. To
    // unset the payload, use clearData instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    data_ = value;
  }
  /**
   * <code>bytes data = 2;</code>
   */
  private void clearData() {
    
    // Clearing copies the default instance's data, which is the empty ByteString set in the
    // constructor.
    data_ = getDefaultInstance().getDescriptor();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields equal to their defaults, version 0 or empty data, are skipped, so a default message
    // serializes to zero bytes.
    if (version_ != 0) {
      output.writeUInt32(1, version_);
    }
    if (!data_.isEmpty()) {
      output.writeBytes(2, data_);
    }
  }

  @Override
  public int getSerializedSize() {
    int expected_size = memoizedSize;
    // A memoizedSize other than -1 is returned directly, so the sum below runs only while no size
    // is cached.
    if (expected_size != -1) return expected_size;
    
    int size = 0;
    if (version_ != 0) {
      // Example: version 1 takes one tag byte plus one varint byte, which is 2. Three data bytes
      // take a tag byte, a length byte and the data, which is 5, giving 7 in all.
      size += CodedOutputStream
        .computeUInt32Size(1, version_);
    }
    if (!data_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(2, data_);
    }

    memoizedSize = size;
    return size;
  }

  public static VersionedPayload parseFrom(
    ByteString buffer)
  throws ApiException {
  // Byte-based overloads declare ApiException for malformed input, while stream-based ones declare
  // IOException.
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE, buffer);
}

  public static VersionedPayload parseFrom(ByteString buffer, ExtensionRegistry registry)
  throws ApiException {
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE, buffer,
      registry);
}
  public static VersionedPayload parseFrom(byte[] buffer)
  throws ApiException {
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE, buffer);
}

  public static VersionedPayload parseFrom(
    byte[] buffer, ExtensionRegistry registry)
  throws ApiException {
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE, buffer,
      registry);
}

  public static VersionedPayload parseFrom(InputStream input)
  throws IOException {
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
}

  public static VersionedPayload parseFrom(InputStream input, ExtensionRegistry registry)
  throws IOException {
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE,
        input, registry);
}

  public static VersionedPayload parseDelimitedFrom(InputStream input)
  throws IOException {
  // Delimited parsing reads a length prefix first, so several messages can be read one after
  // another from the same stream.
  return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}

  public static VersionedPayload parseDelimitedFrom(InputStream input, ExtensionRegistry registry)
  throws IOException {
  return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE,
        input, registry);
}

  public static VersionedPayload parseFrom(
      CodedInputStream input)
  throws IOException {
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
}
  public static VersionedPayload parseFrom(
    CodedInputStream input, ExtensionRegistry registry)
  throws IOException {
  return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input,
      registry);
}

  public static VersionedPayloadBuilder newBuilder() {
  return DEFAULT_INSTANCE.newBuilderForType();
}

  public static VersionedPayloadBuilder newBuilder(VersionedPayload prototype) {
  // The builder starts from the default instance and then merges in the prototype's fields.
  return ((VersionedPayloadBuilder) DEFAULT_INSTANCE.newBuilderForType()).mergeFrom(prototype);
}

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedPayload();
      }
      case IS_INITIALIZED:
        // IS_INITIALIZED answers with the non-null DEFAULT_INSTANCE rather than a Boolean.
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER: {
        return new VersionedPayloadBuilder(null);
      }
      case VISIT: {
        Visitor2 visitor = (Visitor2) arg0;
        VersionedPayload other = (VersionedPayload) arg1;
        // Merges other into this. A side counts as set when it differs from its default (a
        // non-zero version, or data that is not the EMPTY instance), and the visitor picks each
        // result from both sides.
        version_ = visitor.pickInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        data_ = visitor.mergeByteString(data_ != ByteString.EMPTY, data_,
            other.data_ != ByteString.EMPTY, other.data_);
        FieldMerger merger = FieldMerger.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number times 8 plus the wire type. So 8 is field 1 as a varint,
            // 18 is field 2 as length-delimited, and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              version_ = input.readInt32();
              break;
            }
            case 18: {
              data_ = input.readBytes();
              break;
            }
            default: {
              // Unknown fields are skipped, and parsing stops when skipField returns false.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            }
          } catch (ApiException apiError) {
            // Parse errors are attached to this partly filled message and rethrown unchecked,
            // because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(apiError.setResponse(this));
          } catch (IOException e) {
            throw new RuntimeException(new ApiException(e.getMessage()).setResponse(this));
          }
        }
        // After parsing, control falls through to the final return of DEFAULT_INSTANCE, the same
        // as GET_DEFAULT_INSTANCE.
        break;
      }
      case GET_DEFAULT_INSTANCE:
        break;
      case GET_PARSER: {
        // Double-checked locking on the class: because PARSER is volatile, a thread that sees it
        // as non-null also sees the fully built wrapper.
        if (PARSER == null) {
          synchronized (VersionedPayload.class) {
            if (PARSER == null) {
              PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  public static VersionedPayload defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VersionedPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * One shared default serves as the prototype for every parse and builder, and the static block
   * below makes it immutable right after it is created.
   */
  public static final VersionedPayload DEFAULT_INSTANCE = new VersionedPayload();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Parser<VersionedPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static volatile Parser<VersionedPayload> PARSER;
}
