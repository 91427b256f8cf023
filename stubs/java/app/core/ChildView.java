// Stands for Material's appbar.AppBarLayout (the layout its behavior, drag callback and offset listener copies
// act on); the library's class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class ChildView extends AppBarLayout {
  public ChildView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
