// Stands for com.google.crypto.tink.KeyManager<P> of Tink 1.2 for the app.core key manager copies, whose keys are
// app.core proto copies (ByteString, ProtoMessage, KeyData of the app.core protobuf-lite copy), so they can't
// implement the library interface.
package app.core;

import java.security.GeneralSecurityException;

public interface KeyEntry<P> {
    P getPrimitive(ByteString serializedKey) throws GeneralSecurityException;

    P getPrimitive(ProtoMessage key) throws GeneralSecurityException;

    ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException;

    ProtoMessage newKey(ProtoMessage keyFormat) throws GeneralSecurityException;

    KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException;

    boolean doesSupport(String typeUrl);

    String getKeyType();

    int getVersion();
}
