/*
 * Lite protocol buffer message that holds one unsigned 32-bit value as field 1 and a repeated list
 * of Item messages as field 2. The static helpers forward to private mutators, and the list
 * mutators first swap an immutable items list for a mutable copy rather than change it.
 * Serialization writes value only when it is nonzero, then each item in order. dynamicMethod
 * carries the hooks for creating, merging, stream parsing and parser lookup, all built around the
 * immutable DEFAULT_INSTANCE made in the static block.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class ItemBatch extends AbstractMessage<ItemBatch, LiteBuilder> implements MessageInfoHolder {
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final ItemBatch DEFAULT_INSTANCE;
    public static volatile Parser<ItemBatch> parser;
    public int bitField0;
    public int value;
    /**
     * Starts as the shared empty list, which is not modifiable, so ensureItemsMutable swaps in a
     * copy before the first change.
     */
    public ProtoList<Item> items = AbstractMessage.emptyProtobufList();

    public static void setItemFromBuilder(ItemBatch batch, int index, ItemBuilder builder) {
        batch.setItemFromBuilder(index, builder);
    }

    public static void clearValue(ItemBatch batch) {
        batch.clearValue();
    }

    public static void addAllItems(ItemBatch batch, Iterable values) {
        batch.addAllItems(values);
    }

    public static void addItemFromBuilder(ItemBatch batch, ItemBuilder builder) {
        batch.addItemFromBuilder(builder);
    }

    public static void setItem(ItemBatch batch, int index, Item item) {
        batch.setItem(index, item);
    }

    public static void setValue(ItemBatch batch, int value) {
        batch.setValue(value);
    }

    public static void addItem(ItemBatch batch, Item item) {
        batch.addItem(item);
    }

    public static void clearItems(ItemBatch batch) {
        batch.clearItems();
    }

    public static void insertItemFromBuilder(ItemBatch batch, int index, ItemBuilder builder) {
        batch.insertItemFromBuilder(index, builder);
    }

    public static ItemBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void insertItem(ItemBatch batch, int index, Item item) {
        batch.insertItem(index, item);
    }

    public static void removeItem(ItemBatch batch, int index) {
        batch.removeItem(index);
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private void setValue(int value) {
        this.value = value;
    }

    private void clearValue() {
        this.value = 0;
    }

    @Override
    public List<Item> getItemsList() {
        return this.items;
    }

    public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
        return this.items;
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public Item getItems(int index) {
        return this.items.get(index);
    }

    public ItemOrBuilder getItemsOrBuilder(int index) {
        return this.items.get(index);
    }

    private void ensureItemsMutable() {
        // Copy-on-write: the list is copied only when it is not modifiable, so later edits reuse
        // the same copy.
        if (!this.items.isModifiable()) {
            this.items = AbstractMessage.mutableCopy(this.items);
        }

    }

    private void setItem(int index, Item item) {
        // A null item is refused with NullPointerException before any copy is made, so a failed
        // call leaves items as it was.
        Objects.requireNonNull(item);
        this.ensureItemsMutable();
        this.items.set(index, item);
    }

    private void setItemFromBuilder(int index, ItemBuilder builder) {
        this.ensureItemsMutable();
        // The builder is built here, so the list stores the finished Item rather than the builder.
        this.items.set(index, builder.build());
    }

    private void addItem(Item item) {
        Objects.requireNonNull(item);
        this.ensureItemsMutable();
        this.items.add(item);
    }

    private void insertItem(int index, Item item) {
        Objects.requireNonNull(item);
        this.ensureItemsMutable();
        this.items.add(index, item);
    }

    private void addItemFromBuilder(ItemBuilder builder) {
        this.ensureItemsMutable();
        this.items.add(builder.build());
    }

    private void insertItemFromBuilder(int index, ItemBuilder builder) {
        this.ensureItemsMutable();
        this.items.add(index, builder.build());
    }

    private void addAllItems(Iterable<? extends Item> values) {
        this.ensureItemsMutable();
        AbstractMessage2.addAll(values, this.items);
    }

    private void clearItems() {
        // Replaces the list with the shared empty one instead of clearing it in place, so no
        // mutable copy is made.
        this.items = AbstractMessage.emptyProtobufList();
    }

    private void removeItem(int index) {
        this.ensureItemsMutable();
        this.items.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default for field 1 and is not written. Items are written as field 2 in list
        // order.
        if (this.value != 0) {
            output.writeUInt32(1, this.value);
        }

        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(2, this.items.get(i));
        }

    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet. Once it is stored, later
        // calls return it without reading the fields again.
        int size = super.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.value != 0) {
                // For example, value 5 with no items gives 2 bytes: one tag byte and one varint
                // byte.
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.value);
            }

            for (int i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            }

            super.memoizedSize = size;
            return size;
        }
    }

    public static ItemBatch parseFrom(ByteString data) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemBatch parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemBatch parseFrom(byte[] data) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemBatch parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws ApiException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemBatch parseFrom(InputStream input) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemBatch parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemBatch parseDelimitedFrom(InputStream input) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemBatch parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemBatch parseFrom(CodedInputStream input) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemBatch parseFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiteBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteBuilder newBuilderFrom(ItemBatch prototype) {
        LiteBuilder builder = (LiteBuilder) DEFAULT_INSTANCE.createBuilder();
        // Starts from an empty builder of the default instance and merges the prototype's fields
        // into it.
        return builder.mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemBatch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the items list needs freezing, because value is a primitive.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new LiteBuilder((Byte2) null);
            case VISIT:
                Visitor2 visitor = (Visitor2) arg0;
                ItemBatch other = (ItemBatch) arg1;
                boolean hasValue;
                // Presence of this int field is inferred from a nonzero value, so 0 counts as
                // absent when the visitor merges.
                if (this.value != 0) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                boolean otherHasValue;
                if (other.value != 0) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }

                this.value = visitor.visitInt(hasValue, this.value, otherHasValue, other.value);
                this.items = visitor.visitList(this.items, other.items);
                // bitField0 bits are combined only when the visitor is FieldMerger.INSTANCE.
                if (visitor == FieldMerger.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg1;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint. Tag 18 is
                            // field 2 with wire type 2 (2 << 3 | 2), a length-delimited Item.
                            if (tag == 8) {
                                this.value = input.readUInt32();
                                continue;
                            }

                            if (tag == 18) {
                                // Each parsed Item is appended, so items already present stay and
                                // the stream's items follow them.
                                if (!this.items.isModifiable()) {
                                    this.items = AbstractMessage.mutableCopy(this.items);
                                }

                                Item item = input.readMessage(Item.parser(), extensionRegistry);
                                this.items.add(item);
                                continue;
                            }

                            // Unknown tags are skipped and parsing continues. Tag 0 or a skipField
                            // result of false ends the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (ApiException e) {
                        // Both kinds of failure leave the loop as a RuntimeException wrapping an
                        // ApiException that carries this partly filled message.
                        throw new RuntimeException(e.setResponse(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ApiException(e.getMessage()).setResponse(this));
                    }
                }

                // After merging into this instance, the method returns DEFAULT_INSTANCE rather
                // than this.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: because parser is volatile, the unlocked first check
                // sees a fully built parser, and the lock lets only one thread create it.
                if (parser == null) {
                    synchronized (ItemBatch.class) {
                        if (parser == null) {
                            parser = new DelegatingWrapper<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ItemBatch defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is made immutable right after creation, so its items list is frozen
        // before parseFrom or newBuilder uses it.
        DEFAULT_INSTANCE = new ItemBatch();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Parser<ItemBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
