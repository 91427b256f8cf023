package app.core;

/** Counter StringDecoderB and Defaults3 keep. */
public final class CounterState {
    public static int count;
    public static int value;
}
