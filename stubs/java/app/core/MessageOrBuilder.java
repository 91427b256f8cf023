// Stands for Tink's generated EcdsaPublicKeyOrBuilder for the app.core Tink proto copy PlayerConfig: the getters PlayerConfig and its
// builder share.
package app.core;

public interface MessageOrBuilder extends Base {
    int getVersion();

    boolean hasMessage();

    EcdsaParams getMessage();

    ByteString getFirstBytes();

    ByteString getSecondBytes();
}
