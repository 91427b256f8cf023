// Stands for Tink's generated KeyTemplate.Builder for the app.core Tink proto copy KeyTemplate: reads through the message
// being built and sets its fields through KeyTemplate's static accessors.
package app.core;

public final class KeyTemplateBuilder extends AbstractMessageBuilder<KeyTemplate, KeyTemplateBuilder> implements KeyTemplateOrBuilder {
    public KeyTemplateBuilder() {
        super(KeyTemplate.getDefaultInstance());
    }

    public KeyTemplateBuilder(Object marker) {
        this();
    }

    @Override
    public String getTypeUrl() {
        return message.getTypeUrl();
    }

    @Override
    public ByteString getTypeUrlBytes() {
        return message.getTypeUrlBytes();
    }

    @Override
    public ByteString getValue() {
        return message.getValue();
    }

    @Override
    public int getOutputPrefixTypeValue() {
        return message.getOutputPrefixTypeValue();
    }

    @Override
    public OutputPrefixType getOutputPrefixType() {
        return message.getOutputPrefixType();
    }

    public KeyTemplateBuilder setValue(ByteString value) {
        ensureMutable();
        KeyTemplate.accessSetValue(message, value);
        return this;
    }

    public KeyTemplateBuilder setOutputPrefixType(OutputPrefixType value) {
        ensureMutable();
        KeyTemplate.accessSetOutputPrefixType(message, value);
        return this;
    }

    public KeyTemplateBuilder setTypeUrl(String value) {
        ensureMutable();
        KeyTemplate.accessSetTypeUrl(message, value);
        return this;
    }
}
