package app.core;

/** Base of the rounds StringDecoderB counts. */
public final class RoundState {
    public static int base;
}
