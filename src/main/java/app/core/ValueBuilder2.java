/*
 * Builds a Message2, starting from Message2.defaultInstance() and keeping the working message in
 * the inherited field instance. Every setter, merge and clear method calls copyOnWrite before
 * changing anything, then applies the matching static Message2 helper to instance and returns this
 * for chaining. Getters such as hasValue and getNumberValue read instance directly without calling
 * copyOnWrite. The constructor taking an ExtensionRegistry2 ignores its argument.
 */
package app.core;

public final class ValueBuilder2 extends AbstractMessageBuilder<Message2, ValueBuilder2> implements ValueOrBuilder2 {
    public ValueBuilder2(ExtensionRegistry2 resolver) {
        this();
    }

    public ValueBuilder2() {
        super(Message2.defaultInstance());
    }

    @Override // app.core.ValueOrBuilder2
    public boolean hasValue() {
        return instance.hasValue();
    }

    @Override // app.core.ValueOrBuilder2
    public ReportHeader getValue() {
        return instance.getValue();
    }

    public ValueBuilder2 setValue(ReportHeader value) {
        copyOnWrite();
        Message2.setValueOn(instance, value);
        return this;
    }

    public ValueBuilder2 setValueBuilder(MessageBuilder2 builderForValue) {
        copyOnWrite();
        Message2.setValueBuilderOn(instance, builderForValue);
        return this;
    }

    public ValueBuilder2 mergeValue(ReportHeader value) {
        copyOnWrite();
        Message2.mergeValueOn(instance, value);
        return this;
    }

    public ValueBuilder2 clearValue() {
        copyOnWrite();
        Message2.clearValueOn(instance);
        return this;
    }

    @Override // app.core.ValueOrBuilder2
    public int getNumberValue() {
        return instance.getNumberValue();
    }

    public ValueBuilder2 setNumberValue(int value) {
        copyOnWrite();
        Message2.setNumberValueOn(instance, value);
        return this;
    }

    public ValueBuilder2 clearNumberValue() {
        copyOnWrite();
        Message2.clearNumberValueOn(instance);
        return this;
    }
}
