// Stands for Material's datepicker OnSelectionChangedListener, which the library keeps package-private: told of
// each complete selection, and of an incomplete one.
package app.core;

public abstract class SelectionChangeListener<S> {
  public abstract void onSelectionChanged(S selection);

}
