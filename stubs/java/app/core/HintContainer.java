// Stands for Material's textfield.TextInputLayout; hands on to the library's class under the names the end-icon
// copies use: addToggleListener (addOnEditTextAttachedListener), addEventListener (addOnEndIconChangedListener),
// getEndIconView (package-private in the library: the end icon found by its id), and its SavedState.
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zebra.ams.ui.R;

public class HintContainer extends TextInputLayout {

  public HintContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static CheckableImageButton getEndIconView(HintContainer container) {
    return container.findViewById(R.id.text_input_end_icon);
  }

  public void addToggleListener(final ToggleListener listener) {
    addOnEditTextAttachedListener(layout -> listener.bind((HintContainer) layout));
  }

  public void addEventListener(final EventSink2 listener) {
    addOnEndIconChangedListener((layout, previousIcon) -> listener.onEvent((HintContainer) layout, previousIcon));
  }

  /** The layout's saved error text and end icon check state. */
  public static class SavedState extends AbsSavedState {
    CharSequence error;
    boolean isEndIconChecked;

    public SavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
      isEndIconChecked = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      TextUtils.writeToParcel(error, dest, flags);
      dest.writeInt(isEndIconChecked ? 1 : 0);
    }
  }
}
