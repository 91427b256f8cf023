// Stands for Tink 1.2's proto builder Keyset.Key.Builder for the app.core Keyset.Key copy (Item), under the names
// the keyset manager copy calls.
package app.core;

import java.util.Objects;

public final class ItemBuilder extends AbstractMessageBuilder<Item, ItemBuilder> implements ItemOrBuilder {
    public ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }

    @Override
    public KeyData getKeyData() {
        return message.getKeyData();
    }

    public ItemBuilder setKeyData(KeyData value) {
        ensureMutable();
        message.keyData_ = Objects.requireNonNull(value);
        return this;
    }

    public ItemBuilder clearKeyData() {
        ensureMutable();
        message.keyData_ = null;
        return this;
    }

    @Override
    public KeyStatusType getStatus() {
        return message.getStatus();
    }

    public ItemBuilder setStatus(KeyStatusType value) {
        ensureMutable();
        message.status_ = value.getNumber();
        return this;
    }

    @Override
    public int getKeyId() {
        return message.getKeyId();
    }

    public ItemBuilder setKeyId(int value) {
        ensureMutable();
        message.keyId_ = value;
        return this;
    }

    @Override
    public PrefixType getOutputPrefixType() {
        return message.getOutputPrefixType();
    }

    public ItemBuilder setPrefixType(PrefixType value) {
        ensureMutable();
        message.outputPrefixType_ = value.getNumber();
        return this;
    }
}
