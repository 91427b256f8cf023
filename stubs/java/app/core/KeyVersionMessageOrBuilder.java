// Stands for Tink's generated KeyDataOrBuilder for the app.core Tink proto copy KeyVersionMessage: the getters KeyVersionMessage and its
// builder share.
package app.core;

public interface KeyVersionMessageOrBuilder extends Base {
    int getVersion();

    ByteString getSource();
}
