// Stands for Material's chip.Chip (the child of the CompoundControl group that ChildViewWatcher hooks up); the
// library's class. setHostCallback is the library's package-private setOnCheckedChangeListenerInternal, reached
// through reflection.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Method;

public class ControlChild extends Chip {
  public ControlChild(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHostCallback(CompoundButton.OnCheckedChangeListener callback) {
    try {
      Method method = Chip.class.getDeclaredMethod("setOnCheckedChangeListenerInternal",
          CompoundButton.OnCheckedChangeListener.class);
      method.setAccessible(true);
      method.invoke(this, callback);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
