/*
 * Verifies ECDSA signatures against the EC public key, hash-derived algorithm name and signature
 * encoding fixed at construction. verify accepts DER signatures directly, or IEEE P1363 signatures
 * (fixed-width r then s), which it converts to DER first. The checked signature then goes to a JCA
 * Signature obtained through Tink's EngineFactory. Each rejection throws GeneralSecurityException
 * with the same message: a wrong P1363 length, malformed DER, a false result or a runtime
 * exception from the provider.
 */
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.EllipticCurve;

/** ECDSA signature verifier. */
public final class EcdsaVerifier implements Verifier
{
    public final SignatureEncoding encoding;
    public final ECPublicKey publicKey;
    public final String algorithmName;

    public EcdsaVerifier(final ECPublicKey publicKey, HashType hash, SignatureEncoding encoding)
            throws GeneralSecurityException
    {
        // The key is checked before any field is assigned, so a failing check aborts construction
        // with GeneralSecurityException.
        CurveUtil.checkPublicKey(publicKey);
        this.algorithmName = AlgorithmNames.forHash(hash);
        this.publicKey = publicKey;
        this.encoding = encoding;
    }

    @Override
    public void verify(final byte[] signature, final byte[] data) throws GeneralSecurityException
    {
        // The message built here is computed once per call and shared by every rejection path
        // below.
        final SignatureEncoding f =
                this.encoding;
        short key = (short) (SignKey.salt() ^ 0xffffab17);
        short step = (short) (SignKey.salt() ^ 0xffffc8a0);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int codePoint = cursor.next();
            GlyphShift glyph = GlyphShift.of(codePoint);
            codes[index] = glyph.fromValue(key + index + glyph.toValue(codePoint) + step);
            index++;
        }
        String errorMessage = new String(codes, 0, index);
        byte[] sig = signature;
        // P1363 holds r and s as two field-sized halves, so the length must be exactly twice the
        // field size; a 32-byte field such as P-256's requires 64 bytes.
        if (f == SignatureEncoding.IEEE_P1363)
        {
            final EllipticCurve curve = publicKey.getParams().getCurve();
            int expectedSize = 2 * CurveUtil.fieldSizeInBytes(curve);
            if (signature.length != expectedSize)
            {
                throw new GeneralSecurityException(errorMessage);
            }
            // Converted because the JCA ECDSA engine expects DER-encoded signatures.
            sig = CurveUtil.p1363ToDer(sig);
        }
        // DER structure is checked for both encodings before the engine sees the bytes.
        if (!CurveUtil.isValidDerSignature(sig))
        {
            throw new GeneralSecurityException(errorMessage);
        }
        Signature verifier = EngineFactory.SIGNATURE.getInstance(this.algorithmName);
        verifier.initVerify(publicKey);
        verifier.update(data);
        boolean verified = false;
        // A runtime exception from the provider leaves verified false, so it is rejected exactly
        // like a mismatch.
        try
        {
            verified = verifier.verify(sig);
        }
        catch (RuntimeException unused)
        {
            // treated as an invalid signature
        }
        if (!verified)
        {
            throw new GeneralSecurityException(errorMessage);
        }
    }
}
