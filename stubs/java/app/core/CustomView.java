// Stands for Material's internal CheckableImageButton (a checkable image button, as the text field end icon);
// the library's class, with the saved check state that the library keeps package-private.
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.CheckableImageButton;

public class CustomView extends CheckableImageButton {
  public CustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The button's saved check state. */
  public static class SavedState extends AbsSavedState {
    boolean checked;

    public SavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      checked = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(checked ? 1 : 0);
    }
  }
}
