// Stands for Material's chip.Chip (the child of the CompoundControl group that ChildViewWatcher hooks up); the
// library's class. setHostCallback is the library's package-private setOnCheckedChangeListenerInternal, reached
// through reflection. stateOf is the chip's drawable as its font callback copy (TextViewTypefaceCallback) reads
// it: hasEllipsis is the drawable's package-private shouldDrawText (by reflection), getEllipsizedText its text.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ControlChild extends Chip {
  public ControlChild(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHostCallback(CompoundButton.OnCheckedChangeListener callback) {
    LibraryAccess.callWrapped(Chip.class, "setOnCheckedChangeListenerInternal",
        new Class<?>[] {CompoundButton.OnCheckedChangeListener.class}, this, callback);
  }

  public static DrawnText stateOf(ControlChild chip) {
    return new DrawnText((ChipDrawable) chip.getChipDrawable());
  }

  public static final class DrawnText {
    private final ChipDrawable drawable;

    DrawnText(ChipDrawable drawable) {
      this.drawable = drawable;
    }

    public boolean hasEllipsis() {
      return (Boolean) LibraryAccess.callWrapped(ChipDrawable.class, "shouldDrawText", new Class<?>[0], drawable);
    }

    public CharSequence getEllipsizedText() {
      return drawable.getText();
    }
  }
}
