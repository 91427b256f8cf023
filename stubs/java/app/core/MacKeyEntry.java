// Stands for Tink 1.2's com.google.crypto.tink.mac.HmacKeyManager, the one key manager the MAC catalogue copy
// (PrimitiveKeyManager3) hands out. The library keeps the class package-private: it is made by reflection and its
// version read through the library's KeyManager interface.
package app.core;

import com.google.crypto.tink.KeyManager;

public final class MacKeyEntry implements KeyEntry<MacPrimitive> {
    private final KeyManager<?> manager;

    public MacKeyEntry() {
        try {
            manager = (KeyManager<?>) LibraryAccess.create(Class.forName("com.google.crypto.tink.mac.HmacKeyManager"),
                    new Class<?>[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getVersion() {
        return manager.getVersion();
    }
}
