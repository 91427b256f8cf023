// Stands for Material's chip.ChipGroup (the group the CheckedChangeListener copy reports on); the library's
// class. getHostCallback reads the group's private checked-state tracker (through reflection), which the
// hierarchy listener copy ChildViewWatcher hands to each chip.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public class CompoundControl extends ChipGroup {
  public CompoundControl(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static CompoundButton.OnCheckedChangeListener getHostCallback(CompoundControl control) {
    return (CompoundButton.OnCheckedChangeListener) LibraryAccess.read(ChipGroup.class, "checkedStateTracker",
        control);
  }
}
