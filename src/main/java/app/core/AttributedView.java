/*
 * A view subclass that adds no behaviour, passing each of its three constructor forms (context,
 * attributes, default style) unchanged to BaseView.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

/** View that forwards its constructors to {@link BaseView}. */
public class AttributedView extends BaseView {
  public AttributedView(Context context) {
    super(context);
  }

  public AttributedView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public AttributedView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }
}
