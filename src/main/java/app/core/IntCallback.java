package app.core;

public interface IntCallback {
    /**
     * Called when an int is available.
     *
     * @param value The returned int.
     */
    public abstract void onValue(int value);
}
