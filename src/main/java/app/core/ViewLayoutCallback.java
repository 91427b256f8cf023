/*
 * Callback that receives a view together with its left, top, width and height.
 */
package app.core;

import android.view.View;

public interface ViewLayoutCallback {
   void onLayout(View view, int left, int top, int width, int height);
}
