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

  public static final int[] CheckBox = R.styleable.MaterialCheckBox;
  public static final int CheckBox_buttonTint = R.styleable.MaterialCheckBox_buttonTint;
  public static final int CheckBox_tintEnabled = R.styleable.MaterialCheckBox_useMaterialThemeColors;

  public static final int[] TintedRadioButton = R.styleable.MaterialRadioButton;
  public static final int TintedRadioButton_useMaterialTint = R.styleable.MaterialRadioButton_useMaterialThemeColors;

  public static final int[] SWITCH_ATTRS = R.styleable.SwitchMaterial;
  public static final int SWITCH_USE_MATERIAL_THEME_COLORS = R.styleable.SwitchMaterial_useMaterialThemeColors;

  public static final int[] TintedCardLayout = R.styleable.SnackbarLayout;
  public static final int TintedCardLayout_elevation = R.styleable.SnackbarLayout_elevation;
  public static final int TintedCardLayout_shape = R.styleable.SnackbarLayout_animationMode;
  public static final int TintedCardLayout_maxAlpha = R.styleable.SnackbarLayout_backgroundOverlayColorAlpha;
  public static final int TintedCardLayout_backgroundTint = R.styleable.SnackbarLayout_backgroundTint;
  public static final int TintedCardLayout_backgroundTintMode = R.styleable.SnackbarLayout_backgroundTintMode;
  public static final int TintedCardLayout_maxScale = R.styleable.SnackbarLayout_actionTextColorAlpha;

  public static final int[] ScrollFlagsLayout = R.styleable.AppBarLayout_Layout;
  public static final int ScrollFlagsLayout_layout_scrollFlags = R.styleable.AppBarLayout_Layout_layout_scrollFlags;
  public static final int ScrollFlagsLayout_layout_scrollInterpolator =
      R.styleable.AppBarLayout_Layout_layout_scrollInterpolator;

  public static final int[] ItemStyle = R.styleable.MaterialCalendarItem;
  public static final int ItemStyle_insetLeft = R.styleable.MaterialCalendarItem_android_insetLeft;
  public static final int ItemStyle_insetTop = R.styleable.MaterialCalendarItem_android_insetTop;
  public static final int ItemStyle_insetRight = R.styleable.MaterialCalendarItem_android_insetRight;
  public static final int ItemStyle_insetBottom = R.styleable.MaterialCalendarItem_android_insetBottom;
  public static final int ItemStyle_backgroundColor = R.styleable.MaterialCalendarItem_itemFillColor;
  public static final int ItemStyle_textColor = R.styleable.MaterialCalendarItem_itemTextColor;
  public static final int ItemStyle_strokeColor = R.styleable.MaterialCalendarItem_itemStrokeColor;
  public static final int ItemStyle_strokeWidth = R.styleable.MaterialCalendarItem_itemStrokeWidth;
  public static final int ItemStyle_shapeAppearance = R.styleable.MaterialCalendarItem_itemShapeAppearance;
  public static final int ItemStyle_shapeAppearanceOverlay = R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;

  public static final int[] Badge = R.styleable.Badge;
  public static final int Badge_backgroundColor = R.styleable.Badge_backgroundColor;
  public static final int Badge_badgeGravity = R.styleable.Badge_badgeGravity;
  public static final int Badge_badgeTextColor = R.styleable.Badge_badgeTextColor;
  public static final int Badge_horizontalOffset = R.styleable.Badge_horizontalOffset;
  public static final int Badge_maxCharacterCount = R.styleable.Badge_maxCharacterCount;
  public static final int Badge_number = R.styleable.Badge_number;
  public static final int Badge_verticalOffset = R.styleable.Badge_verticalOffset;

  public static final int[] BORDER_STYLEABLE = R.styleable.ShapeableImageView;
  public static final int BORDER_COLOR = R.styleable.ShapeableImageView_strokeColor;
  public static final int BORDER_WIDTH = R.styleable.ShapeableImageView_strokeWidth;
}
