/*
 * Mutable builder over a VersionedValue message that starts from the default instance. Each getter
 * reads straight from the message held by the base class. Each setter, merger or clearer first
 * calls ensureMutable, then passes that message to a static VersionedValue apply method, and
 * returns this so calls can be chained.
 */
package app.core;

/**
 * A builder of instances {@link VersionedValue}.
 */
public final class VersionedValueBuilder extends
        AbstractMessageBuilder<VersionedValue, VersionedValueBuilder>
        implements
        VersionedValueOrBuilder {
    /**
     * The argument is not used; this constructor only delegates to the no-argument one.
     */
    public VersionedValueBuilder(ArrSwitchMap5 arrSwitchMap5) {
        this();
    }

    public VersionedValueBuilder() {
        // Every builder begins from VersionedValue.defaultInstance, so unset fields read as that
        // instance's values.
        super(VersionedValue.defaultInstance());
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    public VersionedValueBuilder setVersion(int value) {
        // ensureMutable runs before the apply call, which receives message itself; every mutator
        // below keeps this same order.
        ensureMutable();
        VersionedValue.applySetVersion(message, value);
        return this;
    }

    public VersionedValueBuilder clearVersion() {
        ensureMutable();
        VersionedValue.applyClearVersion(message);
        return this;
    }

    @Override
    public boolean hasValue() {
        return message.hasValue();
    }

    @Override
    public PayloadData getValue() {
        return message.getValue();
    }

    public VersionedValueBuilder setValue(PayloadData value) {
        ensureMutable();
        VersionedValue.applySetValue(message, value);
        return this;
    }

    /**
     * Takes a PayloadBuilder rather than finished PayloadData and leaves turning it into a value
     * to applySetValueBuilder.
     */
    public VersionedValueBuilder setValue(PayloadBuilder builderForValue) {
        ensureMutable();
        VersionedValue.applySetValueBuilder(message, builderForValue);
        return this;
    }

    /**
     * Unlike setValue, this goes through applyMergeValue, so what happens to an existing value is
     * decided there.
     */
    public VersionedValueBuilder mergeValue(PayloadData value) {
        ensureMutable();
        VersionedValue.applyMergeValue(message, value);
        return this;
    }

    public VersionedValueBuilder clearValue() {
        ensureMutable();
        VersionedValue.applyClearValue(message);
        return this;
    }

    @Override
    public ByteString getValueType() {
        return message.getValueType();
    }

    /**
     * The value type is passed to applySetValueType as given, with no checks here.
     */
    public VersionedValueBuilder setValueType(ByteString value) {
        ensureMutable();
        VersionedValue.applySetValueType(message, value);
        return this;
    }

    public VersionedValueBuilder clearValueType() {
        ensureMutable();
        VersionedValue.applyClearValueType(message);
        return this;
    }
}
