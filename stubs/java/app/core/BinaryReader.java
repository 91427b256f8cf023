// Stands for com.google.crypto.tink.proto.EncryptedKeyset (final, generated, in the library) as the app.core keyset
// reader/writer copies name it: an encrypted keyset read from bytes or a stream, handing on to the library message.
package app.core;

import com.google.crypto.tink.proto.EncryptedKeyset;
import java.io.IOException;
import java.io.InputStream;

public final class BinaryReader {
    private final EncryptedKeyset keyset;

    public BinaryReader(EncryptedKeyset keyset) {
        this.keyset = keyset;
    }

    public static BinaryReader from(InputStream stream) throws IOException {
        return new BinaryReader(EncryptedKeyset.parseFrom(stream));
    }

    public static BinaryReader fromBytes(byte[] bytes) throws IOException {
        return new BinaryReader(EncryptedKeyset.parseFrom(bytes));
    }

    public byte[] toByteArray() {
        return keyset.toByteArray();
    }

    public byte[] getSerialized() {
        return keyset.toByteArray();
    }
}
