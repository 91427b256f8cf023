// Stands for Tink's generated KeyOrBuilder for the app.core Tink proto copy VersionMessage: the getters VersionMessage and its
// builder share.
package app.core;

public interface KeyBuilderInterface extends Base {
    int getVersion();

    ByteString getData();
}
