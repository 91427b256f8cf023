// Stands for Tink 1.2's proto message com.google.crypto.tink.proto.Keyset.Key (key_data = 1, status = 2,
// key_id = 3, output_prefix_type = 4) written on the app.core protobuf-lite copy: the keys of the app.core Keyset
// copy (ItemBatch), whose key data is the app.core KeyData copy.
package app.core;

import java.io.IOException;

public final class Item extends AbstractMessage<Item, ItemBuilder> implements ItemOrBuilder {
    public static final int KEY_DATA_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int KEY_ID_FIELD_NUMBER = 3;
    public static final int OUTPUT_PREFIX_TYPE_FIELD_NUMBER = 4;
    public static final Item DEFAULT_INSTANCE;
    public static volatile MessageParser<Item> PARSER;

    static {
        DEFAULT_INSTANCE = new Item();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public KeyData keyData_;
    public int status_;
    public int keyId_;
    public int outputPrefixType_;

    public static MessageParser<Item> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public KeyData getKeyData() {
        return keyData_ == null ? KeyData.getDefaultInstance() : keyData_;
    }

    @Override
    public KeyStatusType getStatus() {
        KeyStatusType result = KeyStatusType.forNumber(status_);
        return result == null ? KeyStatusType.UNRECOGNIZED : result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (keyData_ != null) {
            output.writeMessage(KEY_DATA_FIELD_NUMBER, getKeyData());
        }
        if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
            output.writeEnum(STATUS_FIELD_NUMBER, status_);
        }
        if (keyId_ != 0) {
            output.writeUInt32(KEY_ID_FIELD_NUMBER, keyId_);
        }
        if (outputPrefixType_ != PrefixType.UNKNOWN_PREFIX.getNumber()) {
            output.writeEnum(OUTPUT_PREFIX_TYPE_FIELD_NUMBER, outputPrefixType_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (keyData_ != null) {
            size += CodedOutputStream.computeMessageSize(KEY_DATA_FIELD_NUMBER, getKeyData());
        }
        if (status_ != KeyStatusType.UNKNOWN_STATUS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(STATUS_FIELD_NUMBER, status_);
        }
        if (keyId_ != 0) {
            size += CodedOutputStream.computeUInt32Size(KEY_ID_FIELD_NUMBER, keyId_);
        }
        if (outputPrefixType_ != PrefixType.UNKNOWN_PREFIX.getNumber()) {
            size += CodedOutputStream.computeEnumSize(OUTPUT_PREFIX_TYPE_FIELD_NUMBER, outputPrefixType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Item();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ItemBuilder();
            case VISIT: {
                Visitor2 visitor = (Visitor2) arg0;
                Item other = (Item) arg1;
                keyData_ = visitor.visitMessage(keyData_, other.keyData_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                keyId_ = visitor.visitInt(keyId_ != 0, keyId_, other.keyId_ != 0, other.keyId_);
                outputPrefixType_ = visitor.visitInt(outputPrefixType_ != 0, outputPrefixType_,
                    other.outputPrefixType_ != 0, other.outputPrefixType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            KeyData.Builder subBuilder = keyData_ != null ? keyData_.toBuilder() : null;
                            keyData_ = input.readMessage(KeyData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(keyData_);
                                keyData_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            status_ = input.readEnum();
                        } else if (tag == 24) {
                            keyId_ = input.readUInt32();
                        } else if (tag == 32) {
                            outputPrefixType_ = input.readEnum();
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
                MessageParser<Item> parser = PARSER;
                if (parser == null) {
                    synchronized (Item.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser<Item>(DEFAULT_INSTANCE);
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
}
