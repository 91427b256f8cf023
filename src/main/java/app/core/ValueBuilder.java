/*
 * A builder for Options that wraps a working instance. Getters read that instance directly, while
 * each mutator first calls copyOnWrite(), then passes the instance to a static Options helper and
 * returns this for chaining.
 */
package app.core;

public final class ValueBuilder extends
    MessageBuilder<Options, ValueBuilder>
    implements
    ValueOrBuilder {
  /**
   * The marker argument is ignored; this delegates to the no-argument constructor.
   */
  public ValueBuilder(InitMarker marker) {
    this();
  }

  public ValueBuilder() {
    // Starts from the Options default instance.
    super(Options.getDefaultInstance());
  }

  @java.lang.Override
  public boolean hasValue() {
    return instance.hasValue();
  }

  @java.lang.Override
  public KeyFormatProto getValue() {
    return instance.getValue();
  }

  public ValueBuilder setValue(KeyFormatProto value) {
    // copyOnWrite() runs before the helper changes the instance, and every setter, merge and clear
    // in this class keeps that order.
    copyOnWrite();
    Options.setValueOf(instance, value);
    return this;
  }

  public ValueBuilder setValueBuilder(
      ValueBuilderSource builderForValue) {
    copyOnWrite();
    Options.setValueBuilderOf(instance, builderForValue);
    return this;
  }

  public ValueBuilder mergeValue(KeyFormatProto value) {
    copyOnWrite();
    Options.mergeValueOf(instance, value);
    return this;
  }

  public ValueBuilder clearValue() {
      copyOnWrite();
      Options.clearValueOf(instance);
      return this;
    }

  @java.lang.Override
  public int getValueNumber() {
    return instance.getValueNumber();
  }

  public ValueBuilder setValueNumber(int value) {
    copyOnWrite();
    Options.setValueNumberOf(instance, value);
    return this;
  }

  public ValueBuilder clearValueNumber() {
    copyOnWrite();
    Options.clearValueNumberOf(instance);
    return this;
  }
}
