// Stands for com.google.crypto.tink.KeyManager<P> of Tink 1.2 for the app.core key manager copies, whose keys are
// app.core proto copies (ByteString, ProtoMessage, KeyData of the app.core protobuf-lite copy), so they can't
// implement the library interface. Only the member the catalogue copies call: the manager's version.
package app.core;

public interface KeyEntry<P> {
    int getVersion();
}
