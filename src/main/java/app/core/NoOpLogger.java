package app.core;

public final class NoOpLogger implements LogSink {

    @Override
    public void log(String message) {
    }
}
