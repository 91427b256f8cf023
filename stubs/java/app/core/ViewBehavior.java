// Stands for Material's transformation.ExpandableBehavior (a behavior that follows an expandable widget's
// expanded state); the library's class, whose onExpandedStateChange hands on to the name its copies give it.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.transformation.ExpandableBehavior;

public abstract class ViewBehavior extends ExpandableBehavior {
  public ViewBehavior() {
  }

  public ViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract boolean animateChange(View dependency, View child, boolean expanded, boolean animated);

  @Override
  protected boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated) {
    return animateChange(dependency, child, expanded, animated);
  }
}
