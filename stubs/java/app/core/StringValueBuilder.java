// Stands for Tink's generated StringValue.Builder for the app.core Tink proto copy StringValue: reads through the message
// being built and sets its fields through StringValue's static accessors.
package app.core;

public final class StringValueBuilder extends AbstractMessageBuilder<StringValue, StringValueBuilder> implements StringValueOrBuilder {
    public StringValueBuilder() {
        super(StringValue.getDefaultInstance());
    }

    public StringValueBuilder(Object marker) {
        this();
    }

    @Override
    public String getValue() {
        return message.getValue();
    }

    @Override
    public ByteString getValueBytes() {
        return message.getValueBytes();
    }

    public StringValueBuilder setValue(String value) {
        ensureMutable();
        StringValue.setValue(message, value);
        return this;
    }
}
