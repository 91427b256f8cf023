// Stands for Material's SnackbarManager.Callback, which the library keeps package-private: what the snackbar
// manager tells a queued snackbar (show it).
package app.core;

public interface TrackedItem {
  void show();
}
