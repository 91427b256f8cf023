// Stands for the segment type that SegmentMerger joins two of (the Okio copies, left out, use the name for okio's
// package-private Segment); the tree doesn't show which class SegmentMerger means, and nothing calls its members, so
// it has none.
package app.core;

public class Segment {
}
