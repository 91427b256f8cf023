// Stands for com.google.crypto.tink.subtle.IndCpaCipher under the name ChaCha20Cipher implements.
package app.core;

public interface ByteCipher extends com.google.crypto.tink.subtle.IndCpaCipher {
}
