// Stands for com.google.crypto.tink.subtle.SubtleUtil.toEcdsaAlgo as EcdsaVerifier names it: the JCE signature
// name for a hash; hands on to it.
package app.core;

import com.google.crypto.tink.subtle.SubtleUtil;
import java.security.GeneralSecurityException;

public final class AlgorithmNames {
    private AlgorithmNames() {
    }

    public static String forHash(HashType hash) throws GeneralSecurityException {
        return SubtleUtil.toEcdsaAlgo(HashAlgorithms.toSubtle(hash));
    }
}
