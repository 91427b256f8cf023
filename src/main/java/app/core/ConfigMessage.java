/*
 * Defines a protocol-buffer-lite message with an unsigned version number (field 1) and an optional
 * StringValue config (field 2). The public static methods wrap the private setters so a builder
 * can change fields, and they route parsing through the shared DEFAULT_INSTANCE prototype. writeTo
 * and getSerializedSize leave out fields at their defaults: a zero version and an unset config.
 * dynamicMethod is the hook the base class uses for default lookup, merging, stream parsing,
 * creating instances and builders, and getting the parser. Each step of building, parsing or
 * merging goes through it.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message holding a version number and a config value.
 */
public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements
        ConfigMessageOrBuilder {
    /**
     * Field numbers match the numbers passed to writeUInt32 and writeMessage. Combined with the
     * wire type, they give the stream tags 8 and 18 that the parser switches on.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int CONFIG_FIELD_NUMBER = 2;
    /**
     * Shared immutable prototype that every parseFrom overload and newBuilder start from. It also
     * stands in for an empty config message.
     */
    public static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile because GET_PARSER fills this field lazily with double-checked locking. Without
     * volatile, another thread could see a half-built parser.
     */
    public static volatile Parser<ConfigMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        // Frozen right after construction, because this one instance is handed out to all callers
        // as the default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Zero is the default value and is never written, so a message with version 0 reads back the
     * same as one with no version field.
     */
    public int version_;
    /**
     * Null means the field is unset. hasConfig tests for null, and getConfig replaces null with
     * StringValue's default instance.
     */
    public StringValue config_;

    // Static entry points to the private mutators.
    public static void clearConfigOf(ConfigMessage message) {
        message.clearConfig();
    }

    public static void setConfigOf(ConfigMessage message, StringValue value) {
        message.setConfig(value);
    }

    public static void setConfigFromBuilderOf(ConfigMessage message, StringValueBuilder builderForValue) {
        message.setConfig(builderForValue);
    }

    public static void mergeConfigOf(ConfigMessage message, StringValue value) {
        message.mergeConfig(value);
    }

    public static void clearVersionOf(ConfigMessage message) {
        message.clearVersion();
    }

    public static void setVersionOf(ConfigMessage message, int value) {
        message.setVersion(value);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder() {
        // toBuilder on the default instance gives a builder with no fields set.
        return (DEFAULT_INSTANCE.toBuilder());
    }

    public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
        // The prototype's set fields are merged into a fresh builder, so the prototype itself is
        // not changed.
        return (DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ConfigMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @return The version.
     */
    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * @param value The version to set.
     */
    private void setVersion(int value) {

        version_ = value;
    }

    /**
     * Resets the version to 0.
     */
    private void clearVersion() {

        version_ = 0;
    }

    /**
     * @return Whether the config field is set.
     */
    @Override
    public boolean hasConfig() {
        return config_ != null;
    }

    /**
     * @return The config, or the default instance when unset.
     */
    @Override
    public StringValue getConfig() {
        // Never returns null, so callers that need to tell "unset" apart from "set to default"
        // must call hasConfig.
        return config_ == null ? StringValue.getDefaultInstance() : config_;
    }

    private void setConfig(StringValue value) {
        // Null is rejected here. To unset the field, use clearConfigOf.
        Objects.requireNonNull(value);
        config_ = value;

    }

    private void setConfig(StringValueBuilder builderForValue) {
        config_ = builderForValue.build();

    }

    private void mergeConfig(StringValue value) {
        // A config that is unset, or is the default instance, is simply replaced. Otherwise the
        // builder merges field by field: set fields in value override, and unset ones keep the
        // current values. Example: current {value:"a"} merged with an unset StringValue stays
        // {value:"a"}.
        if (config_ != null &&
                config_ != StringValue.getDefaultInstance()) {
            config_ =
                    StringValue.newBuilder(config_).mergeFrom(value).buildPartial();
        } else {
            config_ = value;
        }

    }

    private void clearConfig() {
        config_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Same default-skipping rule as getSerializedSize. The two must stay in step, or the
        // cached size will not match the bytes written.
        if (version_ != 0) {
            output.writeUInt32(1, version_);
        }
        if (config_ != null) {
            output.writeMessage(2, getConfig());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The size is cached after the first call, so fields must not
        // change after that.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (version_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, version_);
        }
        if (config_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getConfig());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * 中文文档: 按操作类型分派.
     *
     * @param method      参数
     * @param arg0        参数0
     * @param extraParams 额外的其它数据
     * @return 返回
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object extraParams) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                MessageVisitor visitor = (MessageVisitor) arg0;
                ConfigMessage other = (ConfigMessage) extraParams;
                // pickInt gets for each side whether its version is non-zero, which lets the
                // visitor choose or combine the values.
                version_ = visitor.pickInt(version_ != 0,
                        version_, other.version_ != 0, other.version_);
                // The visitor decides how a null (unset) config on either side is handled.
                config_ = visitor.mergeMessage(config_, other.config_);
                FieldMerger fieldMerger = FieldMerger.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) extraParams;
                boolean done = false;
                // Loops until readTag returns 0, meaning end of input, or until skipField reports
                // an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A later
                            // occurrence overwrites an earlier one.
                            case 8: {

                                version_ = input.readUInt32();
                                break;
                            }
                            // Tag 18 is field 2 with length-delimited wire type (2 << 3 | 2). If
                            // config is already set, the newly read message is merged into it, so
                            // repeated occurrences combine rather than replace.
                            case 18: {
                                StringValueBuilder subBuilder = null;
                                if (config_ != null) {
                                    subBuilder = config_.toBuilder();
                                }
                                config_ = input.readMessage(StringValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(config_);
                                    config_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Unknown fields are skipped so that data written with more fields
                                // can still be parsed.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, with this partly filled message attached to the
                        // exception so the caller can see what was parsed.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are wrapped in the same exception type, so callers
                        // deal with a single failure shape.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigMessage();
            }
            case NEW_BUILDER: {
                return new ConfigMessageBuilder(null);
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case GET_PARSER: {
                // Checked again inside the lock so that two threads racing here create only one
                // parser.
                if (PARSER == null) {
                    synchronized (ConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value without a case above.
        throw new UnsupportedOperationException();
    }

    /**
     * 中文文档: 获取默认的实例.
     *
     * @return 默认的实例
     */
    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * 中文文档: 获取解析.
     *
     * @return the parser
     */
    public static Parser<ConfigMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


}
