/*
 * Lite protobuf-style message with five scalar fields: name (1), title (2), count (3), enabled (4)
 * and summary (5). Through ItemInfo the fields surface as description, title, status code,
 * selected flag and subtitle; the action getters give UTF-8 ByteStrings of name, title and
 * summary. writeTo and getSerializedSize skip every field still at its default. All parsing goes
 * through BaseMessage with DEFAULT_INSTANCE as the prototype, and dynamicMethod is the single
 * dispatch point for creating instances and builders, merging and reading a stream.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class UserPreferences extends BaseMessage<UserPreferences, MessageBuilder4> implements ItemInfo {
    public static final UserPreferences DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked lock there publishes a
     * fully built parser.
     */
    public static volatile MessageParser<UserPreferences> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    /**
     * Summary is field 5 even though count (3) and enabled (4) are declared after it, and these
     * numbers fix the wire tags in writeTo and MERGE_FROM_STREAM.
     */
    public static final int SUMMARY_FIELD_NUMBER = 5;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int ENABLED_FIELD_NUMBER = 4;
    /**
     * The string fields start empty and the setters reject null, so writeTo and getSerializedSize
     * can call isEmpty on them without a null check.
     */
    public String name_ = "";
    public String title_ = "";
    public String summary_ = "";
    public int count_;
    public boolean enabled_;
    /**
     * Public static wrappers give outside code access to the private mutators; each forwards its
     * arguments unchanged.
     */
    public static void clearCount(UserPreferences userPreferences) {
        userPreferences.clearCount();
    }
    public static void clearEnabled(UserPreferences userPreferences) {
        userPreferences.clearEnabled();
    }
    public static void setSummary(UserPreferences userPreferences, String str) {
        userPreferences.setSummary(str);
    }
    public static void setTitleBytes(UserPreferences userPreferences, ByteString byteString) {
        userPreferences.setTitleBytes(byteString);
    }
    public static void setSummaryBytes(UserPreferences userPreferences, ByteString byteString) {
        userPreferences.setSummaryBytes(byteString);
    }
    public static void clearName(UserPreferences userPreferences) {
        userPreferences.clearName();
    }
    public static void setName(UserPreferences userPreferences, String str) {
        userPreferences.setName(str);
    }
    public static void clearSummary(UserPreferences userPreferences) {
        userPreferences.clearSummary();
    }
    public static void setCount(UserPreferences userPreferences, int i) {
        userPreferences.setCount(i);
    }
    public static void setNameBytes(UserPreferences userPreferences, ByteString byteString) {
        userPreferences.setNameBytes(byteString);
    }
    public static void clearTitle(UserPreferences userPreferences) {
        userPreferences.clearTitle();
    }
    public static void setEnabled(UserPreferences userPreferences, boolean z) {
        userPreferences.setEnabled(z);
    }
    public static void setTitle(UserPreferences userPreferences, String str) {
        userPreferences.setTitle(str);
    }

    public UserPreferences() {
    }

    @Override
    public String getDescription() {
        return this.name_;
    }

    @Override
    public ByteString getLeftAction() {
        // The action getters encode on each call: this one gives name_, getRightAction title_ and
        // getPrimaryAction summary_.
        return ByteString.fromUtf8(this.name_);
    }

    private void setName(String str) {
        // Throws NullPointerException before assigning, so name_ is never null.
        Objects.requireNonNull(str);
        this.name_ = str;
    }

    private void clearName() {
        // Takes the default instance's value, so clearing makes the field match a freshly built
        // message.
        this.name_ = getDefaultInstance().getDescription();
    }

    private void setNameBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Validation runs before the assignment, so name_ changes only after checkByteStringIsUtf8
        // returns.
        MessageUtils.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toUtf8String();
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getRightAction() {
        return ByteString.fromUtf8(this.title_);
    }

    private void setTitle(String str) {
        Objects.requireNonNull(str);
        this.title_ = str;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        MessageUtils.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toUtf8String();
    }

    @Override
    public int getStatusCode() {
        return this.count_;
    }

    private void setCount(int i) {
        this.count_ = i;
    }

    private void clearCount() {
        // 0 is count's default, which writeTo then leaves out.
        this.count_ = 0;
    }

    @Override
    public boolean isSelected() {
        return this.enabled_;
    }

    private void setEnabled(boolean z) {
        this.enabled_ = z;
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    @Override
    public String getSubtitle() {
        return this.summary_;
    }

    @Override
    public ByteString getPrimaryAction() {
        return ByteString.fromUtf8(this.summary_);
    }

    private void setSummary(String str) {
        Objects.requireNonNull(str);
        this.summary_ = str;
    }

    private void clearSummary() {
        this.summary_ = getDefaultInstance().getSubtitle();
    }

    private void setSummaryBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        MessageUtils.checkByteStringIsUtf8(byteString);
        this.summary_ = byteString.toUtf8String();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in ascending number order and skips defaults, so an all-default message
        // writes nothing.
        if (!this.name_.isEmpty()) {
            codedOutputStream.writeString(1, getDescription());
        }
        if (!this.title_.isEmpty()) {
            codedOutputStream.writeString(2, getTitle());
        }
        int i = this.count_;
        if (i != 0) {
            codedOutputStream.writeUInt32(3, i);
        }
        boolean z = this.enabled_;
        if (z) {
            codedOutputStream.writeBool(4, z);
        }
        if (!this.summary_.isEmpty()) {
            codedOutputStream.writeString(5, getSubtitle());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is returned as cached, without looking at the
        // fields.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // The size totals exactly the fields writeTo emits, under the same non-default checks, so
        // the two stay consistent.
        int computeStringSize = this.name_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(1, getDescription());
        if (!this.title_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(2, getTitle());
        }
        int i2 = this.count_;
        if (i2 != 0) {
            computeStringSize += CodedOutputStream.computeUInt32Size(3, i2);
        }
        boolean z = this.enabled_;
        if (z) {
            computeStringSize += CodedOutputStream.computeBoolSize(4, z);
        }
        if (!this.summary_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(5, getSubtitle());
        }
        this.memoizedSize = computeStringSize;
        return computeStringSize;
    }

    public static UserPreferences parseFrom(ByteString byteString) throws ApiException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to BaseMessage as the prototype; the
        // overloads that take a registry pass the ExtensionCatalog through.
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserPreferences parseFrom(ByteString byteString, ExtensionCatalog extensionRegistry) throws ApiException {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UserPreferences parseFrom(byte[] bArr) throws ApiException {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserPreferences parseFrom(byte[] bArr, ExtensionCatalog extensionRegistry) throws ApiException {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UserPreferences parseFrom(InputStream inputStream) throws IOException {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserPreferences parseFrom(InputStream inputStream, ExtensionCatalog extensionRegistry) throws IOException {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserPreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return BaseMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserPreferences parseDelimitedFrom(InputStream inputStream, ExtensionCatalog extensionRegistry) throws IOException {
        return BaseMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserPreferences parseFrom(CodedInputStream codedInputStream) throws IOException {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserPreferences parseFrom(CodedInputStream codedInputStream, ExtensionCatalog extensionRegistry) throws IOException {
        return BaseMessage.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static MessageBuilder4 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilder4 newBuilder(UserPreferences userPreferences) {
        // Starts from a default builder and merges the given message into it.
        return DEFAULT_INSTANCE.createBuilder().mergeFrom(userPreferences);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new MessageBuilder4(null);
            case VISIT:
                Visitor2 visitor = (Visitor2) obj;
                UserPreferences userPreferences = (UserPreferences) obj2;
                // Each merge passes whether this message and the other hold a non-default value,
                // so the visitor can tell a set field from an empty one.
                this.name_ = visitor.mergeString(!this.name_.isEmpty(), this.name_, !userPreferences.name_.isEmpty(), userPreferences.name_);
                this.title_ = visitor.mergeString(!this.title_.isEmpty(), this.title_, !userPreferences.title_.isEmpty(), userPreferences.title_);
                int i = this.count_;
                boolean z = i != 0;
                int i2 = userPreferences.count_;
                this.count_ = visitor.pickInt(z, i, i2 != 0, i2);
                boolean z2 = this.enabled_;
                boolean z3 = userPreferences.enabled_;
                // For a boolean the value is its own presence flag, since false is the default.
                this.enabled_ = visitor.pickBoolean(z2, z2, z3, z3);
                this.summary_ = visitor.mergeString(!this.summary_.isEmpty(), this.summary_, !userPreferences.summary_.isEmpty(), userPreferences.summary_);
                FieldMerger fieldMerger = FieldMerger.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionCatalog extensionRegistry = (ExtensionCatalog) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number << 3 | wire type: 10 = 1<<3|2 (name,
                        // length-delimited), 24 = 3<<3|0 (count, varint), 32 = 4<<3|0, 42 =
                        // 5<<3|2; 0 marks end of input.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            this.name_ = codedInputStream.readString();
                        } else if (readTag == 18) {
                            this.title_ = codedInputStream.readString();
                        } else if (readTag == 24) {
                            this.count_ = codedInputStream.readInt32();
                        } else if (readTag == 32) {
                            this.enabled_ = codedInputStream.readBool();
                        } else if (readTag == 42) {
                            this.summary_ = codedInputStream.readString();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (ApiException e) {
                        // Both failures become RuntimeException, with this partly merged message
                        // attached through setResponse.
                        throw new RuntimeException(e.setResponse(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new ApiException(e2.getMessage()).setResponse(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UserPreferences.class) {
                        // The second check stops two threads that both saw null from each creating
                        // a parser.
                        if (PARSER == null) {
                            PARSER = new DelegatingWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any MethodToInvoke value not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built once when the class loads and made immutable; parseFrom, newBuilder and the clear
        // methods all depend on this instance.
        UserPreferences userPreferences = new UserPreferences();
        DEFAULT_INSTANCE = userPreferences;
        userPreferences.makeImmutable();
    }

    public static UserPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<UserPreferences> parser() {
        return DEFAULT_INSTANCE.getParser();
    }
}
