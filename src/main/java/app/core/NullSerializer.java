package app.core;

public class NullSerializer extends ConfigurableElement {
   @Override
   public void write(AdapterContext adapterContext, ElementWriter elementWriter, Object obj) {
   }

   public NullSerializer() {
      setStrict(true);
   }

   @Override
   public Object read(AdapterContext adapterContext, ElementReader elementReader, Class cls) {
      return null;
   }
}
