// Stands for Tink 1.2's proto builder Keyset.Key.Builder for the app.core Keyset.Key copy (Item), under the names
// the keyset manager copy calls.
package app.core;

public final class ItemBuilder extends AbstractMessageBuilder<Item, ItemBuilder> {
    public ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }

    public ItemBuilder setStatus(KeyStatusType value) {
        ensureMutable();
        message.status_ = value.getNumber();
        return this;
    }
}
