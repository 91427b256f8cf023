// Stands for com.google.crypto.tink.Aead under the name the app.core AEAD copies implement: it is that interface.
package app.core;

public interface Aead extends com.google.crypto.tink.Aead {
}
