/*
 * Serializes an OptionalDouble as a presence flag, followed by the double only when the value is
 * present. Reading follows the same order, so a false flag yields an empty value without consuming
 * a double.
 */
package app.core;

import java.util.OptionalDouble;

public class OptionalDoubleAdapter extends ConfigurableElement<OptionalDouble> {
   public OptionalDoubleAdapter() {
      this.setStrict(true);
   }

   /**
    * The registry argument is ignored, and this constructor only delegates to the no-argument one.
    */
   public OptionalDoubleAdapter(SerializerRegistry registry) {
      this();
   }

   @Override
   public void write(SerializerContext context, FieldWriter output, OptionalDouble value) {
      output.writeBoolean(value.isPresent());
      if (value.isPresent()) {
         output.writeDouble(value.getAsDouble());
      }

   }

   @Override
   public OptionalDouble read(SerializerContext context, FieldReader input, Class<OptionalDouble> type) {
      return !input.readBoolean() ? OptionalDouble.empty() : OptionalDouble.of(input.readDouble());
   }
}
