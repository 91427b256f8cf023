/*
 * LogPrinter whose log method has an empty body, so every message is discarded.
 */
package app.core;

public final class NoOpLogger implements LogPrinter {

    @Override
    public void log(String message) {
    }
}
