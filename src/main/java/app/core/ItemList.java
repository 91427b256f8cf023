/*
 * Protocol-buffer message with an unsigned version number as field 1 and a repeated list of
 * KeyInfoProto entries as field 2. The public static helpers forward to private mutators. Before
 * changing items, these mutators replace an unmodifiable list by way of ensureItemsMutable.
 * Serialization writes version only when it is nonzero, then each item in list order, and
 * getSerializedSize caches its result in memoizedSize. The base class calls dynamicMethod as its
 * single dispatch point for freezing, creating instances and builders, merging, stream parsing and
 * parser lookup.
 */
package app.core;


import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class ItemList extends AbstractMessage<ItemList, ValueListBuilder> implements MessageOrBuilder2 {
   /**
    * Presence bits, changed only in VISIT when the visitor is FieldMerger.INSTANCE, where the
    * other message's bits are ORed in.
    */
   public int bitField0;
   public static final int VERSION_FIELD_NUMBER = 1;
   /**
    * Zero is treated as unset: writeTo and getSerializedSize skip it, VISIT reports it as absent,
    * and clearVersion resets to it.
    */
   public int version;
   public static final int ITEMS_FIELD_NUMBER = 2;
   /**
    * Starts as the shared empty list; every mutator except clearItems calls ensureItemsMutable
    * before changing it.
    */
   public ProtoList<KeyInfoProto> items = AbstractMessage.emptyList();
   /**
    * Frozen by the static block at the bottom; every parseFrom overload and newBuilder start from
    * this instance.
    */
   public static final ItemList DEFAULT_INSTANCE = new ItemList();
   /**
    * Volatile so that a parser published under the lock in GET_PARSER is seen fully built by other
    * threads.
    */
   public static volatile MessageParser<ItemList> PARSER;

   /**
    * The static forwarders let callers outside an instance reach the private mutators, each of
    * which takes the target message as its first argument.
    */
   public static void removeItemAt(ItemList list, int index) {
      list.removeItemAt(index);
   }

   public static void addItemFromBuilder(ItemList list, ItemBuilder2 builder) {
      list.addItemFromBuilder(builder);
   }

   public static void addItemFromBuilder(ItemList protobufList, int position, ItemBuilder2 builder) {
      protobufList.addItemFromBuilder(position, builder);
   }

   public static void addItemAt(ItemList list, int index, KeyInfoProto value) {
      list.addItemAt(index, value);
   }

   public static void clearItems(ItemList list) {
      list.clearItems();
   }

   public static void addItem(ItemList list, KeyInfoProto value) {
      list.addItem(value);
   }

   public static void clearVersion(ItemList list) {
      list.clearVersion();
   }

   public static void setItem(ItemList list, int index, KeyInfoProto value) {
      list.setItem(index, value);
   }

   public static ItemList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setItemFromBuilder(ItemList protobufList, int position, ItemBuilder2 builder) {
      protobufList.setItemFromBuilder(position, builder);
   }

   public static void setVersion(ItemList protobufList, int value) {
      protobufList.setVersion(value);
   }

   public static void addAllItems(ItemList list, Iterable values) {
      list.addAllItems(values);
   }

   @Override
   public int getVersion() {
      return this.version;
   }

   private void setVersion(int value) {
      this.version = value;
   }

   private void clearVersion() {
      this.version = 0;
   }

   @Override
   public List<KeyInfoProto> getItemsList() {
      return this.items;
   }

   public List<? extends KeyInfoOrBuilder> getItemsOrBuilderList() {
      return this.items;
   }

   @Override
   public int getItemsCount() {
      return this.items.size();
   }

   @Override
   public KeyInfoProto getItems(int index) {
      return this.items.get(index);
   }

   public KeyInfoOrBuilder getItemsOrBuilder(int index) {
      return this.items.get(index);
   }

   /**
    * Copy-on-write step: a list that is not modifiable, such as the shared empty list or one
    * frozen by MAKE_IMMUTABLE, is swapped for mutableCopy's result before any change.
    */
   private void ensureItemsMutable() {
      if (!this.items.isModifiable()) {
         this.items = AbstractMessage.mutableCopy(this.items);
      }

   }

   private void setItem(int index, KeyInfoProto value) {
      // The null check runs before the copy, so a rejected value leaves the items field untouched.
      Objects.requireNonNull(value);
      this.ensureItemsMutable();
      this.items.set(index, value);
   }

   private void setItemFromBuilder(int index, ItemBuilder2 builderForValue) {
      this.ensureItemsMutable();
      // The builder is built at call time; what is stored is its result, not the builder.
      this.items.set(index, builderForValue.build());
   }

   private void addItem(KeyInfoProto value) {
      Objects.requireNonNull(value);
      this.ensureItemsMutable();
      this.items.add(value);
   }

   private void addItemAt(int index, KeyInfoProto value) {
      Objects.requireNonNull(value);
      this.ensureItemsMutable();
      this.items.add(index, value);
   }

   private void addItemFromBuilder(ItemBuilder2 builderForValue) {
      this.ensureItemsMutable();
      this.items.add(builderForValue.build());
   }

   private void addItemFromBuilder(int index, ItemBuilder2 builderForValue) {
      this.ensureItemsMutable();
      this.items.add(index, builderForValue.build());
   }

   private void addAllItems(Iterable<? extends KeyInfoProto> values) {
      this.ensureItemsMutable();
      // Runs after ensureItemsMutable, so AbstractMessage2.addAll always receives a list that
      // passes isModifiable.
      AbstractMessage2.addAll(values, this.items);
   }

   private void clearItems() {
      // Clearing swaps in the shared empty list instead of emptying the current list, so no copy
      // is made.
      this.items = AbstractMessage.emptyList();
   }

   private void removeItemAt(int index) {
      this.ensureItemsMutable();
      this.items.remove(index);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Field 1 is written as a uint32 only when it is nonzero, and the items follow as field 2
      // messages, so an empty message with version 0 writes nothing.
      int value = this.version;
      if (value != 0) {
         output.writeUInt32(1, value);
      }

      for(int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(2, this.items.get(i));
      }

   }

   @Override
   public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet; any other value is returned as is.
      int size = super.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int value = this.version;
         if (value != 0) {
            // Follows the same rules as writeTo. For example, version 5 costs 2 bytes: one byte
            // for tag 8 and one varint byte for the value.
            size += CodedOutputStream.computeUInt32Size(1, value);
         }

         for(int i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
         }

         super.memoizedSize = size;
         return size;
      }
   }

   /**
    * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the matching
    * AbstractMessage parse method.
    */
   public static ItemList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ItemList parseFrom(ByteString data, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ItemList parseFrom(byte[] data, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ItemList parseFrom(InputStream input) throws IOException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ItemList parseFrom(InputStream input, ExtensionLookup extensionRegistry) throws IOException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * The delimited form reads a varint length prefix and then parses that many bytes as one
    * message.
    */
   public static ItemList parseDelimitedFrom(InputStream input) throws IOException {
      return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ItemList parseDelimitedFrom(InputStream input, ExtensionLookup extensionRegistry) throws IOException {
      return AbstractMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ItemList parseFrom(CodedInputStream input) throws IOException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ItemList parseFrom(CodedInputStream input, ExtensionLookup extensionRegistry) throws IOException {
      return AbstractMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ValueListBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static ValueListBuilder newBuilder(ItemList prototype) {
      // Starts from a fresh builder of the default instance and merges the prototype's fields into
      // it.
      return ((ValueListBuilder)DEFAULT_INSTANCE.createBuilder()).mergeFrom(prototype);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method) {
         case MAKE_IMMUTABLE:
            // Only the list needs freezing, because version is a primitive.
            this.items.makeImmutable();
            result = null;
            break;
         case NEW_MUTABLE_INSTANCE:
            result = new ItemList();
            break;
         case NEW_BUILDER:
            result = new ValueListBuilder(null);
            break;
         case VISIT:
            // Combines this message with other field by field. The visitor receives a presence
            // flag with each version (nonzero counts as present) and decides the result stored
            // back into this.
            ProtoVisitor visitor = (ProtoVisitor)arg0;
            ItemList other = (ItemList)arg1;
            int thisVersion = this.version;
            boolean hasVersion = thisVersion != 0;
            int otherVersion = other.version;
            this.version = visitor.visitInt(hasVersion, thisVersion, otherVersion != 0, otherVersion);
            this.items = visitor.visitList(this.items, other.items);
            if (visitor == FieldMerger.INSTANCE) {
               this.bitField0 |= other.bitField0;
            }

            result = this;
            break;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionLookup extensionRegistry = (ExtensionLookup)arg1;
            boolean done = false;
            while (!done) {
               try {
                  try {
                     int tag = input.readTag();
                     // readTag returns 0 at the end of input, which falls through to done. Tags
                     // are (field << 3) | wire type, so 8 is field 1 as a varint and 18 is field 2
                     // length-delimited.
                     if (tag != 0) {
                        // Field 1: version
                        if (tag == 8) {
                           this.version = input.readUInt32();
                           continue;
                        }

                        // Field 2: items
                        if (tag == 18) {
                           // Each tag 18 appends one item, so repeated occurrences add up instead
                           // of replacing one another.
                           if (!this.items.isModifiable()) {
                              this.items = AbstractMessage.mutableCopy(this.items);
                           }

                           this.items.add(input.readMessage(KeyInfoProto.parser(), extensionRegistry));
                           continue;
                        }

                        // Unknown tags are skipped. skipField returns false on an end-group tag,
                        // which also ends the loop.
                        if (input.skipField(tag)) {
                           continue;
                        }
                     }

                     done = true;
                  } catch (InvalidProtocolBufferException e) {
                     // Parse errors are rethrown unchecked and carry this partially filled
                     // message.
                     throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                     // Other I/O errors are first wrapped in InvalidProtocolBufferException with
                     // the same message text, so callers see one exception type.
                     throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                  }
               } catch (Throwable t) {
                  throw t;
               }
            }

            // The merge changed this instance, but the value handed back is DEFAULT_INSTANCE.
            result = DEFAULT_INSTANCE;
            break;
         case GET_DEFAULT_INSTANCE:
            result = DEFAULT_INSTANCE;
            break;
         case IS_INITIALIZED:
            result = DEFAULT_INSTANCE;
            break;
         case GET_PARSER:
            // Double-checked locking: the first check skips the lock once PARSER is set, and the
            // second check stops two threads from both creating one.
            if (PARSER == null) {
               synchronized(ItemList.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            result = PARSER;
            break;
         default:
            // Any method value without a case is rejected.
            throw new UnsupportedOperationException();
      }

      return result;
   }

   public static ItemList newDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MessageParser<ItemList> parserForType() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Freezing the shared default at class load means its list fails isModifiable, so mutators
      // and stream merges copy it before any change.
      DEFAULT_INSTANCE.makeImmutable();
   }
}
