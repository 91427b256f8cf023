// Stands for com.google.crypto.tink.PublicKeySign under the name RsaSigner implements.
package app.core;

public interface PayloadSigner extends com.google.crypto.tink.PublicKeySign {
}
