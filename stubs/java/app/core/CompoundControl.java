// Stands for Material's chip.ChipGroup (the group the CheckedChangeListener copy reports on); the library's
// class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.ChipGroup;

public class CompoundControl extends ChipGroup {
  public CompoundControl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
