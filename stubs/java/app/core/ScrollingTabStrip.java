// Stands for Material's tabs.TabLayout (the scrolling tab strip a tab-scroll animator moves); the library's class.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class ScrollingTabStrip extends TabLayout {
  public ScrollingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
