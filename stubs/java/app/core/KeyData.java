// Stands for Tink 1.2's proto message com.google.crypto.tink.proto.KeyData (type_url = 1, value = 2,
// key_material_type = 3) written on the app.core protobuf-lite copy, since the app.core key managers hand its
// value over as an app.core ByteString.
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class KeyData extends AbstractMessage<KeyData, KeyData.Builder> {
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final int KEY_MATERIAL_TYPE_FIELD_NUMBER = 3;
    public static final KeyData DEFAULT_INSTANCE;
    public static volatile MessageParser<KeyData> PARSER;

    static {
        DEFAULT_INSTANCE = new KeyData();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public String typeUrl_ = "";
    public ByteString value_ = ByteString.EMPTY;
    public int keyMaterialType_;

    public static KeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<KeyData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public ByteString getValue() {
        return value_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!typeUrl_.isEmpty()) {
            output.writeString(TYPE_URL_FIELD_NUMBER, typeUrl_);
        }
        if (!value_.isEmpty()) {
            output.writeBytes(VALUE_FIELD_NUMBER, value_);
        }
        if (keyMaterialType_ != KeyMaterialType.UNKNOWN_KEYMATERIAL.getNumber()) {
            output.writeEnum(KEY_MATERIAL_TYPE_FIELD_NUMBER, keyMaterialType_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!typeUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(TYPE_URL_FIELD_NUMBER, typeUrl_);
        }
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(VALUE_FIELD_NUMBER, value_);
        }
        if (keyMaterialType_ != KeyMaterialType.UNKNOWN_KEYMATERIAL.getNumber()) {
            size += CodedOutputStream.computeEnumSize(KEY_MATERIAL_TYPE_FIELD_NUMBER, keyMaterialType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyData();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor2 visitor = (Visitor2) arg0;
                KeyData other = (KeyData) arg1;
                typeUrl_ = visitor.visitString(!typeUrl_.isEmpty(), typeUrl_, !other.typeUrl_.isEmpty(), other.typeUrl_);
                value_ = visitor.visitByteString(value_ != ByteString.EMPTY, value_,
                    other.value_ != ByteString.EMPTY, other.value_);
                keyMaterialType_ = visitor.visitInt(keyMaterialType_ != 0, keyMaterialType_,
                    other.keyMaterialType_ != 0, other.keyMaterialType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            typeUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            value_ = input.readBytes();
                        } else if (tag == 24) {
                            keyMaterialType_ = input.readEnum();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser<KeyData> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser<KeyData>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** KeyData.Builder. */
    public static final class Builder extends AbstractMessageBuilder<KeyData, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ByteString getValue() {
            return message.getValue();
        }

        public Builder setValue(ByteString value) {
            ensureMutable();
            message.value_ = Objects.requireNonNull(value);
            return this;
        }
    }
}
