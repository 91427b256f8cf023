// Stands for Material's snackbar ContentViewCallback (the content view's in/out animations); the library's interface.
package app.core;

import com.google.android.material.snackbar.ContentViewCallback;

public interface ContentCallback extends ContentViewCallback {
}
