/*
 * Builds a FieldHolder message with two parts, a FieldValue and a Message2, on top of
 * AbstractMessageBuilder. Reads go straight to the held message, while each change calls
 * ensureMutable and then a static FieldHolder helper, returning this for chaining.
 */
package app.core;

public final class FieldValueBuilder extends AbstractMessageBuilder<FieldHolder, FieldValueBuilder> implements KeyTemplateView {
  /**
   * The argument is ignored; this behaves exactly like the no-argument constructor.
   */
  public FieldValueBuilder(ArrSwitchMap8 x0) {
    this();
  }

  public FieldValueBuilder() {
    super (FieldHolder.defaultInstance());
  }


  @Override
  public boolean hasIdRequirement() {
    return message.hasIdRequirement();
  }

  @Override
  public FieldValue getParams() {
    return message.getParams();
  }

  public FieldValueBuilder setValue(app.core.FieldValue value) {
    // Every mutator calls ensureMutable before touching message; keep that order in new setters.
    ensureMutable();
    FieldHolder.setValue(message, value);
    return this;
  }
  
  /**
   * Takes the value from a FieldValueBuilder2; FieldHolder.setValueFromBuilder handles it.
   */
  public FieldValueBuilder setValueBuilder( FieldValueBuilder2 builderForValue) {
    ensureMutable();
    FieldHolder.setValueFromBuilder(message, builderForValue);
    return this;
  }
  
  public FieldValueBuilder mergeValue(app.core.FieldValue value) {
    ensureMutable();
    FieldHolder.mergeValue(message, value);
    return this;
  }
  
  public FieldValueBuilder clearValue() {
    ensureMutable();
    FieldHolder.clearValue(message);
    return this;
  }

  @Override
  public boolean isDeprecated() {
    return message.isDeprecated();
  }

  @Override
  public Message2 getOutputPrefix() {
    return message.getOutputPrefix();
  }

  /**
   * These mirror the value setters above, but act on the Message2 part.
   */
  public FieldValueBuilder setOtherValue(app.core.Message2 value) {
    ensureMutable();
    FieldHolder.setOtherValue(message, value);
    return this;
  }
  
  public FieldValueBuilder setOtherValueBuilder( ValueBuilder2 builderForValue) {
    ensureMutable();
    FieldHolder.setOtherValueFromBuilder(message, builderForValue);
    return this;
  }
  
  public FieldValueBuilder mergeOtherValue(app.core.Message2 value) {
    ensureMutable();
    FieldHolder.mergeOtherValue(message, value);
    return this;
  }
  
  public FieldValueBuilder clearOtherValue() {
    ensureMutable();
    FieldHolder.clearOtherValue(message);
    return this;
  }
}
