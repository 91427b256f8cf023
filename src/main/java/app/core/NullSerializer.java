/*
 * A serializer that writes nothing and reads back null, so a value it handles is dropped on a
 * round trip. The constructor turns strict mode on.
 */
package app.core;

public class NullSerializer extends ConfigurableElement {
   @Override
   public void write(SerializerContext adapterContext, FieldWriter elementWriter, Object obj) {
   }

   public NullSerializer() {
      setStrict(true);
   }

   @Override
   public Object read(SerializerContext adapterContext, FieldReader elementReader, Class cls) {
      return null;
   }
}
