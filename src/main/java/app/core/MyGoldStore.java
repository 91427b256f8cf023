package app.core;

/** Price that Mathx renders. */
public final class MyGoldStore {
    public static float goldPrice;
}
