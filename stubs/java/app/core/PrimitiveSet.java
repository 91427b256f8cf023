// Stands for com.google.crypto.tink.PrimitiveSet (final in the library) as the app.core keyset wrappers name it:
// hands on to the library set it holds (getByPrefix is getPrimitive(byte[]), getRaw and getEntries are
// getRawPrimitives) and hands its entries back as PrimitiveEntry.
package app.core;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public class PrimitiveSet<P> {
    private final com.google.crypto.tink.PrimitiveSet<P> set;

    public PrimitiveSet(com.google.crypto.tink.PrimitiveSet<P> set) {
        this.set = set;
    }

    private static <P> List<PrimitiveEntry<P>> wrap(List<com.google.crypto.tink.PrimitiveSet.Entry<P>> entries) {
        List<PrimitiveEntry<P>> result = new ArrayList<PrimitiveEntry<P>>(entries.size());
        for (com.google.crypto.tink.PrimitiveSet.Entry<P> entry : entries) {
            result.add(new PrimitiveEntry<P>(entry));
        }
        return result;
    }

    public PrimitiveEntry<P> getPrimary() {
        com.google.crypto.tink.PrimitiveSet.Entry<P> primary = set.getPrimary();
        return primary == null ? null : new PrimitiveEntry<P>(primary);
    }

    public List<PrimitiveEntry<P>> getPrimitive(byte[] identifier) throws GeneralSecurityException {
        return wrap(set.getPrimitive(identifier));
    }

    public List<PrimitiveEntry<P>> getByPrefix(byte[] identifier) throws GeneralSecurityException {
        return getPrimitive(identifier);
    }

    public List<PrimitiveEntry<P>> getRawPrimitives() throws GeneralSecurityException {
        return wrap(set.getRawPrimitives());
    }

    public List<PrimitiveEntry<P>> getRaw() throws GeneralSecurityException {
        return getRawPrimitives();
    }

    public List<PrimitiveEntry<P>> getEntries() throws GeneralSecurityException {
        return getRawPrimitives();
    }
}
