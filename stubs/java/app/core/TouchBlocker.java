// The touch listener of Material's snackbar layout (the TintedCardLayout copy): it consumes every touch so that
// touches on the bar don't reach the views behind it.
package app.core;

import android.view.MotionEvent;
import android.view.View;

public class TouchBlocker implements View.OnTouchListener {
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return true;
  }
}
