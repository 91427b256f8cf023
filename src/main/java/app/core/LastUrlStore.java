package app.core;

/** Last URL the refresh task built, and the separator HashUtils splits on. */
public final class LastUrlStore {
    public static String value = "";
    public static String separator = "";
}
