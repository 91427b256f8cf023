/*
 * Builds a PayloadConfig message through chained calls over three fields: version, payload and
 * mode. Getters read the current this.message directly. Every mutator first calls ensureMutable,
 * then applies its change through a static PayloadConfig helper, and returns this so calls can be
 * chained.
 */
package app.core;

public final class ConfigBuilder2 extends AbstractMessageBuilder<PayloadConfig, ConfigBuilder2> implements PayloadConfigOrBuilder {
   /**
    * The MethodDispatch argument is ignored, so this behaves exactly like the no-argument
    * constructor.
    */
   public ConfigBuilder2(MethodDispatch dispatch) {
      this();
   }

   /**
    * Starts from PayloadConfig.getDefaultInstance(), so fields that are never set read as that
    * instance's values.
    */
   public ConfigBuilder2() {
      super(PayloadConfig.getDefaultInstance());
   }

   @Override
   public int getVersion() {
      return this.message.getVersion();
   }

   /**
    * Every mutator calls ensureMutable before it touches this.message; a new setter should keep
    * that same order.
    */
   public ConfigBuilder2 setVersion(int value) {
      this.ensureMutable();
      PayloadConfig.setVersionOn(this.message, value);
      return this;
   }

   public ConfigBuilder2 clearVersion() {
      this.ensureMutable();
      PayloadConfig.clearVersionOn(this.message);
      return this;
   }

   @Override
   public boolean hasPayload() {
      return this.message.hasPayload();
   }

   @Override
   public Payload getPayload() {
      return this.message.getPayload();
   }

   public ConfigBuilder2 setPayload(Payload value) {
      this.ensureMutable();
      PayloadConfig.setPayloadOn(this.message, value);
      return this;
   }

   /**
    * Takes a PayloadBuilder instead of a built Payload and passes it to its own static helper,
    * separate from setPayload.
    */
   public ConfigBuilder2 setPayloadBuilder(PayloadBuilder builderForValue) {
      this.ensureMutable();
      PayloadConfig.setPayloadBuilderOn(this.message, builderForValue);
      return this;
   }

   public ConfigBuilder2 mergePayload(Payload value) {
      this.ensureMutable();
      PayloadConfig.mergePayloadOn(this.message, value);
      return this;
   }

   public ConfigBuilder2 clearPayload() {
      this.ensureMutable();
      PayloadConfig.clearPayloadOn(this.message);
      return this;
   }

   @Override
   public ByteString getMode() {
      return this.message.getMode();
   }

   public ConfigBuilder2 setMode(ByteString value) {
      this.ensureMutable();
      PayloadConfig.setModeOn(this.message, value);
      return this;
   }

   public ConfigBuilder2 clearMode() {
      this.ensureMutable();
      PayloadConfig.clearModeOn(this.message);
      return this;
   }
}
