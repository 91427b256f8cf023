// Stands for Tink 1.2's proto builder Keyset.Builder for the app.core Keyset copy (ItemBatch): the primary key id
// and the keys, under the names the keyset manager copy calls, set through ItemBatch's static accessors.
package app.core;

import java.util.Collections;
import java.util.List;

public final class LiteBuilder extends AbstractMessageBuilder<ItemBatch, LiteBuilder> {
    public LiteBuilder(Byte2 marker) {
        this();
    }

    public LiteBuilder() {
        super(ItemBatch.getDefaultInstance());
    }

    public int getPrimaryKeyId() {
        return message.getValue();
    }

    public LiteBuilder setPrimaryKeyId(int value) {
        ensureMutable();
        ItemBatch.setValue(message, value);
        return this;
    }

    public List<Item> getKeyList() {
        return Collections.unmodifiableList(message.getItemsList());
    }

    public int getKeyCount() {
        return message.getItemsCount();
    }

    public Item getKey(int index) {
        return message.getItems(index);
    }

    public LiteBuilder setKey(int index, Item value) {
        ensureMutable();
        ItemBatch.setItem(message, index, value);
        return this;
    }

    public LiteBuilder addKey(Item value) {
        ensureMutable();
        ItemBatch.addItem(message, value);
        return this;
    }

    public LiteBuilder removeKey(int index) {
        ensureMutable();
        ItemBatch.removeItem(message, index);
        return this;
    }
}
