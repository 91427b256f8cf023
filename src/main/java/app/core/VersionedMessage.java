/*
 * Holds a protocol-buffer message with three optional fields: an unsigned version number (field 1)
 * and two nested messages, header (field 2) and body (field 3). Static helpers change a given
 * instance through private setters, while writeTo, getSerializedSize and the MERGE_FROM_STREAM
 * branch of dynamicMethod convert it to and from wire format. The shared DEFAULT_INSTANCE is
 * frozen at class load and serves as the prototype for every parseFrom overload, for builders and
 * for the lazily created parser. Unset nested fields stay null and read back as their types'
 * default instances.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class VersionedMessage extends AbstractMessage<VersionedMessage, MessageBuilder3> implements VersionedConfig {
    public static final int BODY_FIELD_NUMBER = 3;
    public static final int HEADER_FIELD_NUMBER = 2;
    public static final VersionedMessage DEFAULT_INSTANCE = new VersionedMessage();
    /**
     * Created on the first GET_PARSER request; volatile so that the double-checked lock there
     * publishes a fully built parser.
     */
    public static volatile Parser<VersionedMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public Body2 body;
    public Header2 header;
    public int version;

    static {
        // Frozen during class initialization, before any parse call or builder can reach this
        // shared prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    private void storeVersion(int value) {
        this.version = value;
    }

    public static void setVersion(VersionedMessage m, int x1) {
        m.storeVersion(x1);
    }

    public static void clearVersion(VersionedMessage m) {
        m.resetVersion();
    }

    private void resetVersion() {
        this.version = 0;
    }

    @Override
    public boolean isActive() {
        // Tests presence of header: true once any header has been set, even one equal to the
        // default.
        return this.header != null;
    }

    @Override
    public Header2 getSession() {
        Header2 header2 = this.header;
        return header2 == null ? Header2.getDefaultInstance() : header2;
    }

    public static void setHeader(VersionedMessage m, Header2 x1) {
        m.storeHeader(x1);
    }

    private void storeHeader(Header2 value) {
        // A null header throws NullPointerException here; clearHeader is the way to unset it.
        Objects.requireNonNull(value);
        this.header = value;
    }

    public static void setHeaderFromBuilder(VersionedMessage m, ConfigBuilder x1) {
        m.setHeaderFrom(x1);
    }

    private void setHeaderFrom(ConfigBuilder value) {
        this.header = value.build();
    }

    public static void mergeHeader(VersionedMessage m, Header2 x1) {
        m.mergeHeaderFrom(x1);
    }

    private void mergeHeaderFrom(Header2 value) {
        Header2 header2 = this.header;
        // An existing header that is neither unset nor the default is copied into a builder and
        // value is merged over it, and buildPartial skips the required-field check. Otherwise
        // value simply replaces it.
        if (header2 != null && header2 != Header2.getDefaultInstance()) {
            this.header = Header2.newBuilderFrom(this.header).mergeFrom(value).buildPartial();
        } else {
            this.header = value;
        }
    }

    public static void clearHeader(VersionedMessage m) {
        m.resetHeader();
    }

    private void resetHeader() {
        this.header = null;
    }

    @Override
    public boolean isEnabled() {
        return this.body != null;
    }

    @Override
    public Body2 getConfig() {
        Body2 body2 = this.body;
        return body2 == null ? Body2.getDefaultInstance() : body2;
    }

    public static void setBody(VersionedMessage m, Body2 x1) {
        m.storeBody(x1);
    }

    private void storeBody(Body2 value) {
        Objects.requireNonNull(value);
        this.body = value;
    }

    public static void setBodyFromBuilder(VersionedMessage m, VersionBuilder x1) {
        m.setBodyFrom(x1);
    }

    private void setBodyFrom(VersionBuilder value) {
        this.body = value.build();
    }

    public static void mergeBody(VersionedMessage m, Body2 x1) {
        m.mergeBodyFrom(x1);
    }

    private void mergeBodyFrom(Body2 value) {
        Body2 body2 = this.body;
        // Same rule as mergeHeaderFrom with the test reversed: a null or default body is replaced
        // outright.
        if (body2 == null || body2 == Body2.getDefaultInstance()) {
            this.body = value;
        } else {
            this.body = Body2.newBuilderFrom(this.body).mergeFrom(value).buildPartial();
        }
    }

    public static void clearBody(VersionedMessage m) {
        m.resetBody();
    }

    private void resetBody() {
        this.body = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their defaults are not written: version 0 is omitted, and header or body
        // appear only when set, so an empty message serializes to zero bytes.
        int i = this.version;
        if (i != 0) {
            output.writeUInt32(1, i);
        }
        if (this.header != null) {
            output.writeMessage(2, getSession());
        }
        if (this.body != null) {
            output.writeMessage(3, getConfig());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the first result is cached in memoizedSerializedSize
        // and returned as is afterwards.
        int size = super.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = this.version;
        // Each field costs a tag plus its payload, e.g. version 5 takes one tag byte for field 1
        // and one varint byte, 2 bytes in all.
        int size2 = i != 0 ? CodedOutputStream.computeUInt32Size(1, i) + 0 : 0;
        if (this.header != null) {
            // Nested messages add a tag, a length prefix and their own serialized size.
            size2 += CodedOutputStream.computeMessageSize(2, getSession());
        }
        if (this.body != null) {
            size2 += CodedOutputStream.computeMessageSize(3, getConfig());
        }
        super.memoizedSerializedSize = size2;
        return size2;
    }

    public static VersionedMessage parseFrom(ByteString byteString) throws ApiException {
        // Each parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to AbstractMessage
        // as the prototype for the new message.
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VersionedMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static VersionedMessage parseFrom(byte[] bArr) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VersionedMessage parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static VersionedMessage parseFrom(InputStream inputStream) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedMessage parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Reads a length prefix first, so several messages can share one stream.
     */
    public static VersionedMessage parseDelimitedFrom(InputStream input) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedMessage parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VersionedMessage parseFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageBuilder3 newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MessageBuilder3 newBuilderFrom(VersionedMessage prototype) {
        // Merges prototype into a builder made from the default instance.
        return ((MessageBuilder3) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches the per-type operation selected by method; any operation without a case
        // throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new MessageBuilder3(null);
            case VISIT:
                Visitor2 visitor = (Visitor2) arg0;
                VersionedMessage other = (VersionedMessage) arg1;
                int i = this.version;
                // The visitor gets each side's version with a flag saying whether it is nonzero,
                // then header and body are handed over as pairs.
                boolean booleanValue = i != 0;
                int i2 = other.version;
                this.version = visitor.visitInt(booleanValue, i, i2 != 0, i2);
                this.header = visitor.visitMessage(this.header, other.header);
                this.body = visitor.visitMessage(this.body, other.body);
                FieldMerger merger = FieldMerger.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag combines field number and wire type as number*8+type: 8 is field 1
                        // as a varint, 18 is field 2 and 26 is field 3 as length-delimited, and 0
                        // means the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (tag == 18) {
                                    // A header already present is kept and the newly read one is
                                    // merged into it, so a field repeated in the stream
                                    // accumulates instead of replacing.
                                    ConfigBuilder headerBuilder = this.header != null ? this.header.toBuilder() : null;
                                    Header2 header2 = input.readMessage(Header2.parser(), extensionRegistry);
                                    this.header = header2;
                                    if (headerBuilder != null) {
                                        headerBuilder.mergeFrom(header2);
                                        this.header = headerBuilder.buildPartial();
                                    }
                                } else if (tag != 26) {
                                    // Unknown fields are skipped; skipField returning false, as at
                                    // an end-group tag, stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    VersionBuilder bodyBuilder = this.body != null ? this.body.toBuilder() : null;
                                    Body2 body2 = input.readMessage(Body2.parser(), extensionRegistry);
                                    this.body = body2;
                                    if (bodyBuilder != null) {
                                        bodyBuilder.mergeFrom(body2);
                                        this.body = bodyBuilder.buildPartial();
                                    }
                                }
                            } else {
                                // A repeated version field overwrites the earlier one, so the last
                                // value wins.
                                this.version = input.readUInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (ApiException e) {
                        // Parse errors leave the loop wrapped in RuntimeException and carry this
                        // partly filled message; I/O errors are first turned into ApiException.
                        throw new RuntimeException(e.setResponse(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ApiException(e2.getMessage()).setResponse(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The message is filled in place; the value returned is DEFAULT_INSTANCE, not
                // this.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips synchronization once the parser
                // exists, and the second check inside the lock stops two threads from both
                // building one.
                if (PARSER == null) {
                    synchronized (VersionedMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VersionedMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
