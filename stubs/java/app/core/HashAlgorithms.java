// Stands for com.google.crypto.tink.subtle.SubtleUtil.toRsaSsaPkcs1Algo as RsaSigner names it; hands on to it.
package app.core;

import com.google.crypto.tink.subtle.Enums;
import com.google.crypto.tink.subtle.SubtleUtil;
import java.security.GeneralSecurityException;

public final class HashAlgorithms {
    private HashAlgorithms() {
    }

    public static String nameOf(HashType hash) throws GeneralSecurityException {
        return SubtleUtil.toRsaSsaPkcs1Algo(toSubtle(hash));
    }

    /** The library's subtle hash type of the same name. */
    static Enums.HashType toSubtle(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1:
                return Enums.HashType.SHA1;
            case SHA256:
                return Enums.HashType.SHA256;
            case SHA512:
                return Enums.HashType.SHA512;
            default:
                throw new GeneralSecurityException("unsupported hash: " + hash);
        }
    }
}
