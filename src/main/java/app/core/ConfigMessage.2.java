/*
 * Holds a three-field message: an unsigned version number (field 1), a nested PlayerConfig (field
 * 2) and a raw byte payload (field 3), and encodes it in protobuf wire format. The fields change
 * only through private mutators, which outside code reaches through the static access* bridges.
 * writeTo and getSerializedSize leave out fields that still hold their default value, and the size
 * is cached after the first computation. dynamicMethod is the single entry point the
 * AbstractMessage base uses for creating instances and builders, merging, parsing from a stream
 * and handing out the parser.
 */
package app.core;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ConfigMessage extends AbstractMessage<ConfigMessage, ConfigMessageBuilder> implements ConfigMessageOrBuilder {
    /**
     * The wire tags follow from these numbers as (number << 3) | wire type: field 1 as a varint
     * gives 8, fields 2 and 3 as length-delimited data give 18 and 26. These are the tags handled
     * in MERGE_FROM_STREAM.
     */
    public static final int BYTES_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * The parser is created lazily in GET_PARSER with double-checked locking. volatile makes sure
     * other threads see a fully built instance.
     */
    public static volatile Parser<ConfigMessage> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public int version_;
    /**
     * null means the settings are absent. hasSettings reports this, and getSettings substitutes
     * the default PlayerConfig when it is null.
     */
    public PlayerConfig settings_;
    public ByteString payload_ = ByteString.EMPTY;

    static {
        // The shared default instance is frozen when the class loads, before any caller can obtain
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * These public static bridges are the only way code outside the class can reach the private
     * mutators below.
     */
    public static void accessSetPayload(ConfigMessage configMessage, ByteString byteString) {
        configMessage.setPayload(byteString);
    }

    public static void accessMergeSettings(ConfigMessage configMessage, PlayerConfig playerConfig) {
        configMessage.mergeSettings(playerConfig);
    }

    public static void accessSetVersion(ConfigMessage configMessage, int i) {
        configMessage.setVersion(i);
    }

    public static void accessClearVersion(ConfigMessage configMessage) {
        configMessage.clearVersion();
    }

    public static void accessClearPayload(ConfigMessage configMessage) {
        configMessage.clearPayload();
    }

    public static void accessClearSettings(ConfigMessage configMessage) {
        configMessage.clearSettings();
    }

    public static void accessSetSettings(ConfigMessage configMessage, PlayerConfig playerConfig) {
        configMessage.setSettings(playerConfig);
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessSetSettingsFromBuilder(ConfigMessage configMessage, MessageBuilder messageBuilder) {
        configMessage.setSettingsFromBuilder(messageBuilder);
    }

    private void clearPayload() {
        // The default instance never has a payload set, so this restores ByteString.EMPTY, which
        // writeTo treats as absent.
        this.payload_ = getDefaultInstance().getPayload();
    }

    private void clearSettings() {
        this.settings_ = null;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder(ConfigMessage configMessage) {
        // The builder starts as a copy of the default instance and then merges in every field of
        // the given message.
        return ((ConfigMessageBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(configMessage);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    private void setPayload(ByteString byteString) {
        // null is refused. Use clearPayload or clearSettings to unset a field.
        Objects.requireNonNull(byteString);
        this.payload_ = byteString;
    }

    private void setSettings(PlayerConfig playerConfig) {
        Objects.requireNonNull(playerConfig);
        this.settings_ = playerConfig;
    }

    private void setSettingsFromBuilder(MessageBuilder messageBuilder) {
        // The builder is built on the spot. Unlike setSettings, this path has no null check.
        this.settings_ = messageBuilder.build();
    }

    /**
     * If settings already exist and are not the default instance, the incoming fields are merged
     * on top of them. Otherwise the incoming message replaces them outright. For example, with
     * settings_ null, the argument is stored unchanged.
     */
    private void mergeSettings(PlayerConfig playerConfig) {
        PlayerConfig current = this.settings_;
        if (current != null && current != PlayerConfig.getDefaultInstance()) {
            // buildPartial skips the initialization check that build would run on the merged
            // result.
            this.settings_ = PlayerConfig.newBuilder(this.settings_).mergeFrom(playerConfig).buildPartial();
        } else {
            this.settings_ = playerConfig;
        }
    }

    private void setVersion(int i) {
        this.version_ = i;
    }

    @Override
    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public PlayerConfig getSettings() {
        PlayerConfig playerConfig = this.settings_;
        if (playerConfig == null) {
            playerConfig = PlayerConfig.getDefaultInstance();
        }
        return playerConfig;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasSettings() {
        return this.settings_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order, and each default value is skipped. A version
        // of 0, absent settings or an empty payload add no bytes.
        int i = this.version_;
        if (i != 0) {
            codedOutputStream.writeUInt32(1, i);
        }
        if (this.settings_ != null) {
            codedOutputStream.writeMessage(2, getSettings());
        }
        if (!this.payload_.isEmpty()) {
            codedOutputStream.writeBytes(3, this.payload_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Any other value is returned as cached,
        // without recounting.
        int i = super.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: version 5 costs one tag byte plus one varint byte, so 2. Version 0 costs 0.
        int computeUInt32Size = this.version_ != 0 ? CodedOutputStream.computeUInt32Size(1, this.version_) + 0 : 0;
        if (this.settings_ != null) {
            // settings_ is non-null here, so getSettings returns it rather than the default.
            computeUInt32Size += CodedOutputStream.computeMessageSize(2, getSettings());
        }
        if (!this.payload_.isEmpty()) {
            computeUInt32Size += CodedOutputStream.computeBytesSize(3, this.payload_);
        }
        super.memoizedSerializedSize = computeUInt32Size;
        return computeUInt32Size;
    }

    public static ConfigMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConfigMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ConfigMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConfigMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConfigMessage parseFrom(InputStream inputStream) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigMessage parse(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ConfigMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConfigMessage parse(byte[] bArr, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    /**
     * Returns the lazily created singleton from the GET_PARSER case.
     */
    public static Parser<ConfigMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ConfigMessageBuilder(null);
            // VISIT merges the other message into this one field by field. For each field, both
            // sides pass a flag saying whether the value is set. A nonzero version counts as set.
            // A payload counts as set only if it is not the very EMPTY instance, because the test
            // compares identity.
            case VISIT:
                Visitor2 visitor2 = (Visitor2) obj;
                ConfigMessage configMessage = (ConfigMessage) obj2;
                int i = this.version_;
                boolean z = i != 0;
                int i2 = configMessage.version_;
                this.version_ = visitor2.visitInt(z, i, i2 != 0, i2);
                this.settings_ = visitor2.visitMessage(this.settings_, configMessage.settings_);
                ByteString byteString = this.payload_;
                boolean z2 = byteString != ByteString.EMPTY;
                ByteString byteString2 = configMessage.payload_;
                this.payload_ = visitor2.visitByteString(z2, byteString, byteString2 != ByteString.EMPTY, byteString2);
                FieldMerger fieldMerger = FieldMerger.INSTANCE;
                return this;
            // The loop reads tags until it gets 0, which marks the end of input, or until
            // skipField returns false.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) obj2;
                boolean z3 = false;
                while (!z3) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.version_ = codedInputStream.readUInt32();
                                    continue;
                                }
                                // A repeated field-2 entry is merged into the settings already
                                // read instead of replacing them. For example, two settings
                                // records in one stream combine into one.
                                if (tag == 18) {
                                    PlayerConfig playerConfig = this.settings_;
                                    MessageBuilder builder = playerConfig != null ? playerConfig.toBuilder() : null;
                                    PlayerConfig playerConfig2 = codedInputStream.readMessage(PlayerConfig.parser(), extensionRegistry);
                                    this.settings_ = playerConfig2;
                                    if (builder != null) {
                                        builder.mergeFrom(playerConfig2);
                                        this.settings_ = builder.buildPartial();
                                    }
                                    continue;
                                }
                                if (tag == 26) {
                                    this.payload_ = codedInputStream.readBytes();
                                    continue;
                                }
                                // Unknown tags are skipped, so fields this class does not define
                                // are dropped without failing the parse.
                                if (codedInputStream.skipField(tag)) {
                                    continue;
                                }
                            }
                            z3 = true;
                        } catch (InvalidProtocolBufferException e2) {
                            // Both exception types are rethrown unchecked, with this partly filled
                            // message attached to the protocol exception.
                            throw new RuntimeException(e2.setResponse(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setResponse(this));
                        }
                    } finally {
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer check avoids taking the lock once PARSER exists. The inner check stops
                // two threads that both saw null from each creating a parser.
                if (PARSER == null) {
                    synchronized (ConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both reach here through break, so both return
        // the shared default instance.
        return DEFAULT_INSTANCE;
    }
}
