/*
 * Mutable builder for Value3. Getters read straight from the builder's current instance. Every
 * setter, merge and clear calls ensureMutable first, then hands the instance to the matching
 * static mutator on Value3 and returns this so calls can be chained. Both constructors start from
 * Value3.defaultInstance().
 */
package app.core;

public final class ValueBuilder3 extends AbstractMessageBuilder<Value3, ValueBuilder3>
    implements Value3OrBuilder {
  /**
   * The marker argument is ignored; construction goes through the no-argument constructor.
   */
  public ValueBuilder3(BuilderMarker marker) {
    this();
  }

  public ValueBuilder3() {
    super(Value3.defaultInstance());
  }

  @Override
  public boolean hasParams() {
    return instance.hasParams();
  }

  @Override
  public Params getParams() {
    return instance.getParams();
  }

  public ValueBuilder3 setParams(Params value) {
    // Every mutator calls ensureMutable before passing instance to Value3; keep that order when
    // adding new setters.
    ensureMutable();
    Value3.setParams(instance, value);
    return this;
  }

  /**
   * Overload taking a ParamsBuilder; it goes to its own Value3.setParams overload rather than
   * converting the builder here.
   */
  public ValueBuilder3 setParams(ParamsBuilder builderForValue) {
    ensureMutable();
    Value3.setParams(instance, builderForValue);
    return this;
  }

  public ValueBuilder3 mergeParams(Params value) {
    ensureMutable();
    Value3.mergeParams(instance, value);
    return this;
  }

  public ValueBuilder3 clearParams() {
    ensureMutable();
    Value3.clearParams(instance);
    return this;
  }

  @Override
  public boolean hasExtra() {
    return instance.hasExtra();
  }

  @Override
  public Extra getExtra() {
    return instance.getExtra();
  }

  public ValueBuilder3 setExtra(Extra value) {
    ensureMutable();
    Value3.setExtra(instance, value);
    return this;
  }

  public ValueBuilder3 setExtra(ExtraBuilder builderForValue) {
    ensureMutable();
    Value3.setExtra(instance, builderForValue);
    return this;
  }

  public ValueBuilder3 mergeExtra(Extra value) {
    ensureMutable();
    Value3.mergeExtra(instance, value);
    return this;
  }

  public ValueBuilder3 clearExtra() {
    ensureMutable();
    Value3.clearExtra(instance);
    return this;
  }

  @Override
  public int getHashValue() {
    return instance.getHashValue();
  }

  /**
   * Numeric form of the hash field; unlike the other fields, it has no separate clear method in
   * this builder.
   */
  public ValueBuilder3 setHashValue(int value) {
    ensureMutable();
    Value3.setHashValue(instance, value);
    return this;
  }

  @Override
  public HashType getHash() {
    return instance.getHash();
  }

  public ValueBuilder3 setHash(HashType value) {
    ensureMutable();
    Value3.setHash(instance, value);
    return this;
  }

  public ValueBuilder3 clearHash() {
    ensureMutable();
    Value3.clearHash(instance);
    return this;
  }
}
