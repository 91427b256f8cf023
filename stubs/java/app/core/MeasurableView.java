// Stands for Material's ExtendedFloatingActionButton (the button whose measured size a size provider reports);
// the library's class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class MeasurableView extends ExtendedFloatingActionButton {
  public MeasurableView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
