// Stands for Tink's generated Keyset.Builder for the app.core Tink proto copy ItemBatch: reads through the message
// being built and sets its fields through ItemBatch's static accessors.
package app.core;

public final class LiteBuilder extends AbstractMessageBuilder<ItemBatch, LiteBuilder> implements MessageInfoHolder {
    public LiteBuilder() {
        super(ItemBatch.getDefaultInstance());
    }

    public LiteBuilder(Object marker) {
        this();
    }

    @Override
    public int getValue() {
        return message.getValue();
    }

    @Override
    public List<Item> getItemsList() {
        return message.getItemsList();
    }

    @Override
    public int getItemsCount() {
        return message.getItemsCount();
    }

    public LiteBuilder clearValue() {
        ensureMutable();
        ItemBatch.clearValue(message);
        return this;
    }

    public LiteBuilder addAllItems(Iterable value) {
        ensureMutable();
        ItemBatch.addAllItems(message, value);
        return this;
    }

    public LiteBuilder addItemFromBuilder(ItemBuilder value) {
        ensureMutable();
        ItemBatch.addItemFromBuilder(message, value);
        return this;
    }

    public LiteBuilder setValue(int value) {
        ensureMutable();
        ItemBatch.setValue(message, value);
        return this;
    }

    public LiteBuilder addItem(Item value) {
        ensureMutable();
        ItemBatch.addItem(message, value);
        return this;
    }

    public LiteBuilder clearItems() {
        ensureMutable();
        ItemBatch.clearItems(message);
        return this;
    }

    public LiteBuilder removeItem(int value) {
        ensureMutable();
        ItemBatch.removeItem(message, value);
        return this;
    }
}
