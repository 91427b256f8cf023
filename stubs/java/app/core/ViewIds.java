// View ids that the Material widget copies look up, by the names they give them; each is the library's own id
// in the R class that aapt generates.
package app.core;

import com.zebra.ams.ui.R;

public final class ViewIds {
  private ViewIds() {
  }

  public static final int TITLE_VIEW = R.id.snackbar_text;
  public static final int BUTTON = R.id.snackbar_action;
  public static final int groupAlpha = R.id.mtrl_internal_children_alpha_tag;
  public static final int label = R.id.month_title;
  public static final int detail = R.id.month_grid;
}
