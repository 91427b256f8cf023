package app.core;

/** Parameters handed to StringCipher.decrypt. */
public final class CipherParams {
}
