package app.core;

/** Counter the refresh task and Mathx keep. */
public final class CounterStore {
    public static int value;
    public static int count;
}
