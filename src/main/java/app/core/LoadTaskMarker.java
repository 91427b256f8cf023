package app.core;

/**
 * The parameter type that tells ActivityLoadTask's second constructor apart (callers pass null).
 */
public final class LoadTaskMarker {

    private LoadTaskMarker() {
    }
}
