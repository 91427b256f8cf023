/*
 * Fluent builder over a UserPreferences message. Each setter or clearer calls copyOnWrite, then
 * changes this.message through a static UserPreferences mutator and returns this for chaining. The
 * ItemInfo getters read straight from the current message without copying. Setter names differ
 * from the fields they change: the primary methods write name, the secondary ones title and the
 * tertiary ones summary.
 */
package app.core;

public final class MessageBuilder4 extends AbstractMessageBuilder<UserPreferences, MessageBuilder4> implements ItemInfo {
    /**
     * The token is ignored; this delegates to the no-arg constructor.
     */
    public MessageBuilder4(BuilderToken token) {
        this();
    }

    @Override // app.core.ItemInfo
    public String getDescription() {
        return this.message.getDescription();
    }

    @Override // app.core.ItemInfo
    public ByteString getLeftAction() {
        return this.message.getLeftAction();
    }

    public MessageBuilder4 setPrimaryText(String value) {
        // Every mutator here calls copyOnWrite before touching this.message, and any added mutator
        // should keep that order.
        copyOnWrite();
        UserPreferences.setName(this.message, value);
        return this;
    }

    public MessageBuilder4 clearPrimaryText() {
        copyOnWrite();
        UserPreferences.clearName(this.message);
        return this;
    }

    /**
     * Byte-string counterpart of setPrimaryText, passed to UserPreferences.setNameBytes.
     */
    public MessageBuilder4 setPrimaryBytes(ByteString value) {
        copyOnWrite();
        UserPreferences.setNameBytes(this.message, value);
        return this;
    }

    @Override // app.core.ItemInfo
    public String getTitle() {
        return this.message.getTitle();
    }

    @Override // app.core.ItemInfo
    public ByteString getRightAction() {
        return this.message.getRightAction();
    }

    public MessageBuilder4 setSecondaryText(String value) {
        copyOnWrite();
        UserPreferences.setTitle(this.message, value);
        return this;
    }

    public MessageBuilder4 clearSecondaryText() {
        copyOnWrite();
        UserPreferences.clearTitle(this.message);
        return this;
    }

    /**
     * Byte-string counterpart of setSecondaryText, going through UserPreferences.setTitleBytes.
     */
    public MessageBuilder4 setSecondaryBytes(ByteString value) {
        copyOnWrite();
        UserPreferences.setTitleBytes(this.message, value);
        return this;
    }

    @Override // app.core.ItemInfo
    public int getStatusCode() {
        return this.message.getStatusCode();
    }

    public MessageBuilder4 setCount(int value) {
        copyOnWrite();
        UserPreferences.setCount(this.message, value);
        return this;
    }

    public MessageBuilder4 clearCount() {
        copyOnWrite();
        UserPreferences.clearCount(this.message);
        return this;
    }

    @Override // app.core.ItemInfo
    public boolean isSelected() {
        return this.message.isSelected();
    }

    public MessageBuilder4 setEnabled(boolean value) {
        copyOnWrite();
        UserPreferences.setEnabled(this.message, value);
        return this;
    }

    public MessageBuilder4 clearEnabled() {
        copyOnWrite();
        UserPreferences.clearEnabled(this.message);
        return this;
    }

    @Override // app.core.ItemInfo
    public String getSubtitle() {
        return this.message.getSubtitle();
    }

    @Override // app.core.ItemInfo
    public ByteString getPrimaryAction() {
        return this.message.getPrimaryAction();
    }

    public MessageBuilder4 setTertiaryText(String value) {
        copyOnWrite();
        UserPreferences.setSummary(this.message, value);
        return this;
    }

    public MessageBuilder4 clearTertiaryText() {
        copyOnWrite();
        UserPreferences.clearSummary(this.message);
        return this;
    }

    /**
     * Byte-string counterpart of setTertiaryText, going through UserPreferences.setSummaryBytes.
     */
    public MessageBuilder4 setTertiaryBytes(ByteString value) {
        copyOnWrite();
        UserPreferences.setSummaryBytes(this.message, value);
        return this;
    }

    /**
     * Both constructors end here, so every builder starts from
     * UserPreferences.getDefaultInstance().
     */
    public MessageBuilder4() {
        super(UserPreferences.getDefaultInstance());
    }
}
