/*
 * Serializes a multimap as a variable-length entry count followed by each key and value, handing
 * every object to the serializer context. readMultimap must see the same order writeMultimap
 * produced and fills a multimap the caller supplies.
 */
package app.core;

import com.google.common.collect.Multimap;

import java.util.Map;

public abstract class AbstractMultimapSerializer<K, V, T extends Multimap<K, V>>
      extends ConfigurableElement<T> {

   public AbstractMultimapSerializer(boolean immutable, boolean nullable) {
      super(immutable, nullable);
   }

   public void writeMultimap(
         SerializerContext context, FieldWriter writer, Multimap<K, V> multimap) {
      // The count is of key-value pairs, not distinct keys, so a key with three values adds three.
      writer.writeVarInt(multimap.size(), true);
      for (Map.Entry<K, V> entry : multimap.entries()) {
         context.writeObject(writer, entry.getKey());
         context.writeObject(writer, entry.getValue());
      }
   }

   public void readMultimap(
         SerializerContext context, FieldReader reader, Multimap<K, V> multimap) {
      int size = reader.readVarInt(true);
      for (int i = 0; i < size; i++) {
         // Each entry is stored as a key object followed by its value object.
         ((Multimap) multimap).put(context.readObject(reader), context.readObject(reader));
      }
   }
}
