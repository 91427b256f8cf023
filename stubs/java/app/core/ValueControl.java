// Stands for Material's slider.Slider (the control whose value change a ValueChangeListener is told); the
// library's class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

public class ValueControl extends Slider {
  public ValueControl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
