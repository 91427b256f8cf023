// Stands for Material's textfield.EndIconDelegate, which the library keeps package-private: the base of the
// text field end-icon delegates, holding the layout, its context and its end icon view.
package app.core;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;

public abstract class EndIconDelegate {
  public final HintContainer hintContainer;
  public final Context context;
  public final CheckableImageButton checkBox;

  public EndIconDelegate(HintContainer hintContainer) {
    this.hintContainer = hintContainer;
    this.context = hintContainer.getContext();
    this.checkBox = HintContainer.getEndIconView(hintContainer);
  }

  public abstract void configure();
}
