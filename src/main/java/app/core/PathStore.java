package app.core;

/** Path, its index and length as the refresh task and Mathx keep them. */
public final class PathStore {
    public static int index;
    public static int length;
}
