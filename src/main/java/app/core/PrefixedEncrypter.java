package app.core;

import java.security.GeneralSecurityException;

public class PrefixedEncrypter implements CipherTransform {
    public final PrimitiveGroup primitives;

    public PrefixedEncrypter(PrimitiveGroup primitives) {
        this.primitives = primitives;
    }

    // The output is the primary entry's prefix followed by the result of its primitive.
    @Override
    public byte[] process(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        return ByteArrays.concat(this.primitives.getPrimary().getIdentifier(), ((CipherTransform) this.primitives.getPrimary().getPrimitive()).process(plaintext, contextInfo));
    }
}
