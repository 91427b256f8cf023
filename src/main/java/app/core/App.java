package app.core;

/** Last overlay text Mathx rendered. */
public final class App {
    public static String json = "";
}
