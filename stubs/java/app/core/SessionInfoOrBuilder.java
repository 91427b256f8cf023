// Stands for Tink's generated KeyOrBuilder for the app.core Tink proto copy SessionInfo: the getters SessionInfo and its
// builder share.
package app.core;

public interface SessionInfoOrBuilder extends Base {
    int getVersion();

    boolean hasPayload();

    HashMessage getPayload();

    ByteString getData();
}
