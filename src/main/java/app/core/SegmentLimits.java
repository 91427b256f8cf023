package app.core;

/** Segment length limit HashUtils checks. */
public final class SegmentLimits {
    public static int maxLength;
}
