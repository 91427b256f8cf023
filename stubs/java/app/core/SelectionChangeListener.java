// Stands for Material's datepicker OnSelectionChangedListener, which the library keeps package-private. The tree
// names it but calls none of its members, so it is empty.
package app.core;

public abstract class SelectionChangeListener<S> {
}
