// Something whose typeface is set once a font has been loaded (the text helpers of Material's copies).
package app.core;

import android.graphics.Typeface;

public interface FontHolder {
  void setTypeface(Typeface typeface);
}
