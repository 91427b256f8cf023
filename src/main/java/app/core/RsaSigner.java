/*
 * Produces RSA signatures with a private CRT key and checks each one against the matching public
 * key before returning it. The constructor rebuilds the public key from the private key's modulus
 * and public exponent. The hash type picks the one algorithm name used for both signing and
 * verifying.
 */
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

/**
 * RSA 签名验证器.
 */
public final class RsaSigner implements PayloadSigner {

    public final RSAPrivateCrtKey privateKey;
    public final RSAPublicKey publicKey;
    /**
     * The signature algorithm name resolved from the hash type, shared by signing and
     * verification.
     */
    public final String algorithm;

    public RsaSigner(final RSAPrivateCrtKey privateKey, final HashType hash) throws GeneralSecurityException {
        this.privateKey = privateKey;
        this.algorithm = HashAlgorithms.nameOf(hash);
        // A CRT private key carries the public exponent, so the public key can be derived here
        // instead of being passed in.
        RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(privateKey.getModulus(), privateKey.getPublicExponent());
        short seed = (short) (AlgorithmKey.value() ^ 0x2a8a);
        short offset = (short) (AlgorithmKey.value() ^ 0x6d8d);
        int[] codePoints = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // The key factory algorithm name is assembled at run time from code points shifted by
            // values derived from AlgorithmKey and the index.
            codePoints[i] = codec.encode(codec.decode(codePoint) - (seed + i) - offset);
            i++;
        }
        this.publicKey = (RSAPublicKey) EngineFactory.KEY_FACTORY.getInstance(new String(codePoints, 0, i)).generatePublic(publicKeySpec);
    }

    @Override
    public byte[] sign(final byte[] data) throws GeneralSecurityException {
        // 签名
        final Signature signatureSigner = EngineFactory.SIGNATURE.getInstance(this.algorithm);
        // Fresh Signature objects are created on each call, so sign keeps no per-call engine state
        // in fields.
        signatureSigner.initSign(this.privateKey);
        signatureSigner.update(data);
        final byte[] signature = signatureSigner.sign();
        // 验证签名
        final Signature signatureVerify = EngineFactory.SIGNATURE.getInstance(this.algorithm);
        signatureVerify.initVerify(this.publicKey);
        signatureVerify.update(data);
        // A signature that fails verification is never returned. A RuntimeException with a message
        // built at run time is thrown instead.
        if (signatureVerify.verify(signature)) {
            return signature;
        } else {
            short seed = (short) (SignatureCheckKey.value() ^ 0xffffcf21);
            int[] codePoints = new int["".length()];
            CodePointReader cursor = new CodePointReader("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                codePoints[i] = codec.encode(codec.decode(codePoint) - (seed ^ i));
                i++;
            }
            throw new RuntimeException(new String(codePoints, 0, i));
        }
    }
}
