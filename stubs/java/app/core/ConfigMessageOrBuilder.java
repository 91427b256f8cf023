// Stands for Tink's generated KeyFormatOrBuilder for the app.core Tink proto copy ConfigMessage: the getters ConfigMessage and its
// builder share.
package app.core;

public interface ConfigMessageOrBuilder extends Base {
    int getVersion();

    boolean hasConfig();

    StringValue getConfig();
}
