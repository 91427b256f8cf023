// Stands for Material's CircularRevealWidget.CircularRevealProperty (a reveal widget's circle as an animated
// property) over the ProgressTarget copy of the widget, which does not implement the library's interface: its
// get and set are the library's, through the names that copy gives getRevealInfo/setRevealInfo.
package app.core;

import android.util.Property;

public final class RevealProperty extends Property<ProgressTarget, RevealInfo> {
  public static final Property<ProgressTarget, RevealInfo> REVEAL_INFO = new RevealProperty("circularReveal");

  private RevealProperty(String name) {
    super(RevealInfo.class, name);
  }

  @Override
  public RevealInfo get(ProgressTarget target) {
    return target.getRevealInfo();
  }

  @Override
  public void set(ProgressTarget target, RevealInfo value) {
    target.setShapeAppearanceModel(value);
  }
}
