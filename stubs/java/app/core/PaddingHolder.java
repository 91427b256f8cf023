// Stands for Material's bottomnavigation.BottomNavigationView; the library's view, also keeping the selection
// and reselection listeners it is given (the library keeps its own private) for its menu callback copy.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class PaddingHolder extends BottomNavigationView {
  private OnNavigationItemSelectedListener selectionListener;
  private OnNavigationItemReselectedListener reselectionListener;

  public PaddingHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    super.setOnNavigationItemSelectedListener(listener);
    selectionListener = listener;
  }

  @Override
  public void setOnNavigationItemReselectedListener(OnNavigationItemReselectedListener listener) {
    super.setOnNavigationItemReselectedListener(listener);
    reselectionListener = listener;
  }

  public static OnNavigationItemSelectedListener getSelectionListener(PaddingHolder view) {
    return view.selectionListener;
  }

  public static OnNavigationItemReselectedListener getReselectionListener(PaddingHolder view) {
    return view.reselectionListener;
  }
}
