// Dimension resources that the Material widget copies read, by the names they give them; each is the library's
// own dimen in the R class that aapt generates.
package app.core;

import com.zebra.ams.ui.R;

public final class DimensionRes {
  private DimensionRes() {
  }

  public static final int MULTI_LINE_PADDING = R.dimen.design_snackbar_padding_vertical_2lines;
  public static final int SINGLE_LINE_PADDING = R.dimen.design_snackbar_padding_vertical;
  public static final int THUMB_ELEVATION = R.dimen.mtrl_switch_thumb_elevation;
}
