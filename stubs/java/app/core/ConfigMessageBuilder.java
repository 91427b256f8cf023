// Stands for Tink's generated KeyFormat.Builder for the app.core Tink proto copy ConfigMessage: reads through the message
// being built and sets its fields through ConfigMessage's static accessors.
package app.core;

public final class ConfigMessageBuilder extends AbstractMessageBuilder<ConfigMessage, ConfigMessageBuilder> implements ConfigMessageOrBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigMessageBuilder(Object marker) {
        this();
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    @Override
    public boolean hasConfig() {
        return message.hasConfig();
    }

    @Override
    public StringValue getConfig() {
        return message.getConfig();
    }
}
