// Stands for the synthetic class that javac adds for Material's ChipGroup (ChipGroup$1): the marker parameter of
// the access constructor of its hierarchy listener, which the copy ChildViewWatcher keeps; it holds nothing.
package app.core;

public final class SyntheticAccess {
}
