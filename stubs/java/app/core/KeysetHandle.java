// Stands for Tink 1.2's com.google.crypto.tink.KeysetHandle for the app.core copies, which hold the keyset as the
// app.core Keyset copy (ItemBatch). The library keeps KeysetHandle.fromKeyset and getKeyset package-private:
// fromProto and toProto reach them by reflection and carry the keyset across as its bytes. Only what KeysetHandles calls.
package app.core;

import com.google.crypto.tink.proto.Keyset;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KeysetHandle {
    private final com.google.crypto.tink.KeysetHandle handle;

    private KeysetHandle(com.google.crypto.tink.KeysetHandle handle) {
        this.handle = handle;
    }

    public static KeysetHandle fromProto(ItemBatch keyset) throws GeneralSecurityException {
        try {
            return new KeysetHandle((com.google.crypto.tink.KeysetHandle) LibraryAccess.call(
                    com.google.crypto.tink.KeysetHandle.class, "fromKeyset", new Class<?>[] {Keyset.class}, null,
                    Keyset.parseFrom(keyset.toByteArray())));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException(e);
        } catch (IllegalStateException e) {
            if (e.getCause() instanceof GeneralSecurityException) {
                throw (GeneralSecurityException) e.getCause();
            }
            throw e;
        }
    }

    public ItemBatch toProto() throws ApiException {
        return ItemBatch.parseFrom(((Keyset) LibraryAccess.call(com.google.crypto.tink.KeysetHandle.class, "getKeyset",
                new Class<?>[0], handle)).toByteArray());
    }
}
