// Stands for Material's Snackbar.Callback: the callback that CustomSnackbar.setCallback takes, the library's
// BaseTransientBottomBar.BaseCallback for the CustomSnackbar copy.
package app.core;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class ItemCallback extends BaseTransientBottomBar.BaseCallback<CustomSnackbar> {
}
