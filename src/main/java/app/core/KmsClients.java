package app.core;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClients {

    public static final CopyOnWriteArrayList<CryptoRegistry> registeredClients =
            new CopyOnWriteArrayList<>();
    /**
     * The clients loaded by the {@code ServiceLoader}, or {@code null} if they were not loaded yet.
     */
    public static List<CryptoRegistry> clients;

    /**
     * Adds a new client.
     */
    public static void register(CryptoRegistry client) {
        registeredClients.add(client);
    }

    /**
     * Returns a registered client that is able to handle {@code keyUri}.
     */
    public static CryptoRegistry getClient(String keyUri) throws GeneralSecurityException {
        for (CryptoRegistry candidate : registeredClients) {
            if (candidate.doesSupport(keyUri)) {
                return candidate;
            }
        }
        short key = (short) (KeyProviderF.nextKey() ^ 0x4d65);
        short stride = (short) (KeyProviderF.nextKey() ^ 0x1048);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            short[] keys = CipherStringsF.KEYS;
            codes[length] = codec.toChar(value - (keys[length % keys.length] ^ length * stride + key));
            length++;
        }
        String PREFIX = new String(codes, 0, length);
        throw new GeneralSecurityException(PREFIX + keyUri);
    }

    /**
     * Returns a client loaded by the {@code ServiceLoader} that is able to handle {@code keyUri},
     * or throws an exception if none of them could be found.
     */
    public static synchronized CryptoRegistry getOrLoadClient(String keyUri)
            throws GeneralSecurityException {
        if (clients == null) {
            clients = loadClients();
        }
        for (CryptoRegistry candidate : clients) {
            if (candidate.doesSupport(keyUri)) {
                return candidate;
            }
        }
        String PREFIX = CipherStringsD.decodeString("", (short) (KeyProviderE.nextKey() ^ 0xffffeb2e));
        throw new GeneralSecurityException(PREFIX + keyUri);
    }

    /**
     * Loads and returns the clients from {@code ServiceLoader}.
     */
    public static List<CryptoRegistry> loadClients() {
        List<CryptoRegistry> clients = new ArrayList<>();
        for (CryptoRegistry client : ServiceLoader.load(CryptoRegistry.class)) {
            clients.add(client);
        }
        return Collections.unmodifiableList(clients);
    }
}
