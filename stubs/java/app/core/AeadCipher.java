// Stands for com.google.crypto.tink.Aead as KeysetAead (the copy of AeadFactory's keyset wrapper) names it.
package app.core;

public interface AeadCipher extends Aead {
}
