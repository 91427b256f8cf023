/*
 * Builds a Header2 message with fluent calls. Every set, clear and merge method first calls
 * ensureMutable, then passes the inherited message to a static Header2 mutator, and returns this
 * so calls can be chained. The getters and hasValue read the same message directly, which is how
 * the builder satisfies HeaderAccessor.
 */
package app.core;

public final class ConfigBuilder extends AbstractMessageBuilder<Header2, ConfigBuilder> implements HeaderAccessor {
   public ConfigBuilder() {
      // Starts from Header2.defaultInstance(), so a builder nobody has touched reports that
      // instance's values.
      super(Header2.defaultInstance());
   }

   @Override
   public int getVersion() {
      return this.message.getVersion();
   }

   public ConfigBuilder setVersion(int value) {
      this.ensureMutable();
      Header2.setVersion(this.message, value);
      return this;
   }

   public ConfigBuilder clearVersion() {
      this.ensureMutable();
      Header2.clearVersion(this.message);
      return this;
   }

   @Override
   public boolean hasValue() {
      return this.message.hasValue();
   }

   @Override
   public IntValueProto getValue() {
      return this.message.getValue();
   }

   public ConfigBuilder setValue(IntValueProto value) {
      this.ensureMutable();
      Header2.setValue(this.message, value);
      return this;
   }

   /**
    * Takes a ProtoBuilder rather than a finished IntValueProto; Header2.setValueFromBuilder
    * decides how it becomes the stored value.
    */
   public ConfigBuilder setValueFromBuilder(ProtoBuilder builderForValue) {
      this.ensureMutable();
      Header2.setValueFromBuilder(this.message, builderForValue);
      return this;
   }

   /**
    * Goes through Header2.mergeValue instead of setValue, so the combining rule is Header2's, not
    * this class's.
    */
   public ConfigBuilder mergeValue(IntValueProto value) {
      this.ensureMutable();
      Header2.mergeValue(this.message, value);
      return this;
   }

   public ConfigBuilder clearValue() {
      this.ensureMutable();
      Header2.clearValue(this.message);
      return this;
   }

   @Override
   public ByteSequence getValueType() {
      return this.message.getValueType();
   }

   public ConfigBuilder setValueType(ByteSequence value) {
      this.ensureMutable();
      Header2.setValueType(this.message, value);
      return this;
   }

   public ConfigBuilder clearValueType() {
      this.ensureMutable();
      Header2.clearValueType(this.message);
      return this;
   }

   /**
    * The marker is ignored; this only chains to the no-argument constructor.
    */
   public ConfigBuilder(BuilderMarker marker) {
      this();
   }
}
