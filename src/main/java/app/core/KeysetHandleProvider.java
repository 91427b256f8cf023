package app.core;

public interface KeysetHandleProvider extends ValueProvider<Tab> {
}
