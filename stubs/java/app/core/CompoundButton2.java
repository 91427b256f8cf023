// Stands for Material's button.MaterialButton (the checkable button a checked-change listener is told about);
// the library's class. PageScrollListener's month indicator is one too (the date picker's month toggle).
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class CompoundButton2 extends MaterialButton {
  public CompoundButton2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
