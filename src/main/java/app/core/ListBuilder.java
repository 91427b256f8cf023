/*
 * Builds an ItemListProto message that holds a name and a list of UserPreferences items, starting
 * from the default ItemListProto instance. Reads go straight to the wrapped message. Every setter,
 * adder, remover and clear method first calls ensureMutable, then hands the message to the
 * matching static ItemListProto method, and returns this so calls can be chained.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ListBuilder extends AbstractMessageBuilder<ItemListProto, ListBuilder> implements ListOrBuilder {

    /**
     * The marker argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public ListBuilder(ItemListProtoMarker marker) {
        this();
    }

    public ListBuilder() {
        super(ItemListProto.getDefaultInstance());
    }

    @Override
    public String getName() {
        return message.getName();
    }

    @Override
    public ByteSequence getNameBytes() {
        return message.getNameBytes();
    }

    public ListBuilder setName(String name) {
        // In every mutator here ensureMutable runs before the static change, so no change reaches
        // message without passing that check first.
        ensureMutable();
        ItemListProto.setName(message, name);
        return this;
    }

    public ListBuilder clearName() {
        ensureMutable();
        ItemListProto.clearName(message);
        return this;
    }

    public ListBuilder setNameBytes(ByteSequence nameBytes) {
        ensureMutable();
        ItemListProto.setNameBytes(message, nameBytes);
        return this;
    }

    @Override
    public List<UserPreferences> getItemsList() {
        // The list is wrapped in an unmodifiable view, so callers can read the items but must
        // change them through this builder's methods; trying to modify the view throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(message.getItemsList());
    }

    @Override
    public int getItemsCount() {
        return message.getItemsCount();
    }

    @Override
    public UserPreferences getItems(int index) {
        return message.getItems(index);
    }

    public ListBuilder setItemAt(int index, UserPreferences userPreferences) {
        ensureMutable();
        ItemListProto.setItemAt(message, index, userPreferences);
        return this;
    }

    /**
     * Index-based methods pass the index through without checking it, so handling an out-of-range
     * index is left to ItemListProto.
     */
    public ListBuilder setItemAtBuilder(int index, MessageBuilder4 builderForValue) {
        ensureMutable();
        ItemListProto.setItemAtBuilder(message, index, builderForValue);
        return this;
    }

    public ListBuilder addItem(UserPreferences value) {
        ensureMutable();
        ItemListProto.addItem(message, value);
        return this;
    }

    public ListBuilder addItemAt(int index, UserPreferences value) {
        ensureMutable();
        ItemListProto.addItemAt(message, index, value);
        return this;
    }

    public ListBuilder addItemBuilder(MessageBuilder4 builderForValue) {
        ensureMutable();
        ItemListProto.addItemBuilder(message, builderForValue);
        return this;
    }

    public ListBuilder addItemAtBuilder(int index, MessageBuilder4 builderForValue) {
        ensureMutable();
        ItemListProto.addItemAtBuilder(message, index, builderForValue);
        return this;
    }

    public ListBuilder addAllItems(Iterable<? extends UserPreferences> values) {
        ensureMutable();
        ItemListProto.addAllItems(message, values);
        return this;
    }

    public ListBuilder clearItems() {
        ensureMutable();
        ItemListProto.clearItems(message);
        return this;
    }

    public ListBuilder removeItem(int index) {
        ensureMutable();
        ItemListProto.removeItem(message, index);
        return this;
    }
}
