// Stands for Tink 1.2's proto builder Keyset.Key.Builder for the app.core Keyset.Key copy (Item), under the names
// the keyset manager copy calls.
package app.core;

import java.util.Objects;

public final class ItemBuilder extends AbstractMessageBuilder<Item, ItemBuilder> {
    public ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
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

    public ItemBuilder setStatus(KeyStatusType value) {
        ensureMutable();
        message.status_ = value.getNumber();
        return this;
    }

    public ItemBuilder setKeyId(int value) {
        ensureMutable();
        message.keyId_ = value;
        return this;
    }

    public ItemBuilder setPrefixType(PrefixType value) {
        ensureMutable();
        message.outputPrefixType_ = value.getNumber();
        return this;
    }
}
