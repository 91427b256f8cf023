package app.core;

/** Value the refresh task and Mathx keep. */
public final class ValueStore {
    public static int value;
}
