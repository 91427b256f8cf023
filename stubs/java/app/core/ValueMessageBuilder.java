// Stands for Tink 1.2's proto builder EcdsaKeyFormat.Builder for the app.core EcdsaKeyFormat copy (ValueMessage,
// its params field an EcdsaParams copy): sets the params through ValueMessage's static accessors, under the name
// the ECDSA template copy calls.
package app.core;

public final class ValueMessageBuilder extends AbstractMessageBuilder<ValueMessage, ValueMessageBuilder> {
    public ValueMessageBuilder(Object marker) {
        this();
    }

    public ValueMessageBuilder() {
        super(ValueMessage.getDefaultInstance());
    }
}
