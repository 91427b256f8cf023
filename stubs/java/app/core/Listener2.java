// Stands for Material's AppBarLayout.BaseOnOffsetChangedListener (told the app bar's vertical offset), under
// the name its copy gives its method.
package app.core;

public interface Listener2<T> {
  void onValue(T layout, int verticalOffset);
}
