// Stands for com.google.crypto.tink.Aead as EnvelopeAead names it (an app.core Aead).
package app.core;

public interface AeadPrimitive extends Aead {
}
