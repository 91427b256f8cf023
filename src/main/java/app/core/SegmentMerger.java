/*
 * Contract for combining two Segment values into a single Segment.
 */
package app.core;

public interface SegmentMerger {
    Segment mergeWith(Segment segment, Segment segment2);
}
