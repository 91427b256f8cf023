// Stands for Material's floatingactionbutton.FloatingActionButton (the button the scrim and bottom app bar
// behavior copies follow); the library's class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AnimatedView extends FloatingActionButton {
  public AnimatedView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
