// Stands for Tink 1.2's com.google.crypto.tink.KeysetWriter under the name KeysetHandles writes through, which hands
// it the app.core Keyset copy (ItemBatch) rather than the library's Keyset. Only the member it calls.
package app.core;

import java.io.IOException;

public interface HandleWriter {
    void write(ItemBatch keyset) throws IOException;
}
