// Stands for the synthetic class that javac adds for ZXing PDF417's private no-ECI input (HighLevelEncoder's
// NoECIInput): the marker parameter of its access constructor, which the copy StringCharSequence keeps.
package app.core;

public final class SequenceMarker {
}
