// Styleable arrays and indexes that the Material widget copies read, by the names they give them; each is the
// library's own entry in the R class that aapt generates from the served Material and AppCompat resources.
package app.core;

import com.zebra.ams.ui.R;

public final class StyleableIds {
  private StyleableIds() {
  }

  public static final int[] TITLE_BUTTON_LAYOUT = R.styleable.SnackbarLayout;
  public static final int MAX_WIDTH = R.styleable.SnackbarLayout_android_maxWidth;
  public static final int MAX_HEIGHT = R.styleable.SnackbarLayout_maxActionInlineWidth;
}
