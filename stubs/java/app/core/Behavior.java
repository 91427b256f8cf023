// Stands for Material's AppBarLayout.Behavior (the app bar's scrolling behavior in a CoordinatorLayout);
// the library's class.
package app.core;

import com.google.android.material.appbar.AppBarLayout;

public class Behavior extends AppBarLayout.Behavior {
}
