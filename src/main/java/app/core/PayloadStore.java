package app.core;

/**
 * The hook that the UI calls before each activity start and fragment transaction (callers wrap it in a
 * try/catch and go on whatever it throws). The app keeps nothing pending at those points, so there is
 * nothing to process.
 */
public class PayloadStore {

    public static void processEntries() throws Exception {
    }
}
