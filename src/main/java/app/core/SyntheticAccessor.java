package app.core;

/** Marker type of the tasks' second constructors (RegisterDeviceTask, QrCodeLoadTask; only null is passed). */
public final class SyntheticAccessor {
    private SyntheticAccessor() {
    }
}
