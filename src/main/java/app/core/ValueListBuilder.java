/*
 * Builder over an ItemList message. Each mutator calls ensureMutable first, then hands
 * this.message to a static ItemList method and returns this, so calls can be chained. Reads go
 * straight to the current message. setLimit and clearLimit write the version field, which
 * getVersion reads.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ValueListBuilder extends AbstractMessageBuilder<ItemList, ValueListBuilder> implements MessageOrBuilder2 {
    /**
     * The MethodSwitchMap2 argument is ignored, and construction is the same as with the
     * no-argument constructor.
     */
    public ValueListBuilder(MethodSwitchMap2 methodSwitchMap2) {
        this();
    }

    public ValueListBuilder() {
        // Starts from the ItemList default instance, which is why each write first goes through
        // ensureMutable.
        super(ItemList.getDefaultInstance());
    }

    @Override // app.core.MessageOrBuilder2
    public int getVersion() {
        return ((ItemList) this.message).getVersion();
    }

    public ValueListBuilder setLimit(int limit) {
        // Keep ensureMutable before the write in every mutator below, so no write reaches
        // this.message before that call.
        ensureMutable();
        ItemList.setVersion(this.message, limit);
        return this;
    }

    public ValueListBuilder clearLimit() {
        ensureMutable();
        ItemList.clearVersion(this.message);
        return this;
    }

    @Override // app.core.MessageOrBuilder2
    public List<KeyInfoProto> getItemsList() {
        // Wrapped so that callers cannot add, remove or replace items through the returned list.
        return Collections.unmodifiableList(((ItemList) this.message).getItemsList());
    }

    @Override // app.core.MessageOrBuilder2
    public int getItemsCount() {
        return ((ItemList) this.message).getItemsCount();
    }

    @Override // app.core.MessageOrBuilder2
    public KeyInfoProto getItems(int i) {
        return ((ItemList) this.message).getItems(i);
    }

    /**
     * Replaces the item already at index, whereas addValuesAt inserts a new one there.
     */
    public ValueListBuilder setValues(int index, KeyInfoProto value) {
        ensureMutable();
        ItemList.setItem(this.message, index, value);
        return this;
    }

    /**
     * Like setValues, but the item comes from a builder rather than a built KeyInfoProto.
     */
    public ValueListBuilder setValueBuilder(int i, ItemBuilder2 builderForValue) {
        ensureMutable();
        ItemList.setItemFromBuilder(this.message, i, builderForValue);
        return this;
    }

    public ValueListBuilder addValues(KeyInfoProto value) {
        ensureMutable();
        ItemList.addItem(this.message, value);
        return this;
    }

    public ValueListBuilder addValuesAt(int index, KeyInfoProto value) {
        ensureMutable();
        ItemList.addItemAt(this.message, index, value);
        return this;
    }

    public ValueListBuilder addValueBuilder(ItemBuilder2 builderForValue) {
        ensureMutable();
        ItemList.addItemFromBuilder(this.message, builderForValue);
        return this;
    }

    public ValueListBuilder addValueBuilderAt(int index, ItemBuilder2 builderForValue) {
        ensureMutable();
        ItemList.addItemFromBuilder(this.message, index, builderForValue);
        return this;
    }

    /**
     * Appends every element of values in iteration order.
     */
    public ValueListBuilder addAllValues(Iterable<? extends KeyInfoProto> values) {
        ensureMutable();
        ItemList.addAllItems(this.message, values);
        return this;
    }

    public ValueListBuilder clearValues() {
        ensureMutable();
        ItemList.clearItems(this.message);
        return this;
    }

    /**
     * Removes the item at index, so later items move down one position.
     */
    public ValueListBuilder removeValues(int index) {
        ensureMutable();
        ItemList.removeItemAt(this.message, index);
        return this;
    }
}
