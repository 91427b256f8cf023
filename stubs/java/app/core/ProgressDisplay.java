// Stands for Material's snackbar manager callback (com.google.android.material.snackbar.SnackbarManager.Callback,
// package-private), under the names its copy HandlerMessenger gives it: show, and setProgress for dismiss(event).
package app.core;

public interface ProgressDisplay {
    void show();

    void setProgress(int progress);
}
