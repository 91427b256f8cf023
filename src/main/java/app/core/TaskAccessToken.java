package app.core;

/** Marker type of DataLoadTask's second constructor (only null is passed). */
public final class TaskAccessToken {
    private TaskAccessToken() {
    }
}
