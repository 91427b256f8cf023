// Stands for Tink 1.2's proto builder Keyset.Builder for the app.core Keyset copy (ItemBatch): the primary key id
// and the keys, under the names the keyset manager copy calls, set through ItemBatch's static accessors.
package app.core;

public final class LiteBuilder extends AbstractMessageBuilder<ItemBatch, LiteBuilder> {
    public LiteBuilder(Byte2 marker) {
        this();
    }

    public LiteBuilder() {
        super(ItemBatch.getDefaultInstance());
    }

    public Item getKey(int index) {
        return message.getItems(index);
    }

    public LiteBuilder setKey(int index, Item value) {
        ensureMutable();
        ItemBatch.setItem(message, index, value);
        return this;
    }
}
