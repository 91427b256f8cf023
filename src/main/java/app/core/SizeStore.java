package app.core;

/** Size that Mathx appends to the overlay text. */
public final class SizeStore {
    public static int size;
}
