// Stands for Material's internal ViewUtils.RelativePadding (start/top/end/bottom padding kept for insets);
// the library's class.
package app.core;

import com.google.android.material.internal.ViewUtils;

public class InsetsPadding extends ViewUtils.RelativePadding {
  public InsetsPadding(ViewUtils.RelativePadding other) {
    super(other);
  }
}
