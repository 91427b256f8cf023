package app.core;

/**
 * Maps MessageMethod constants to switch case indices.
 */
public class MessageMethodSwitchMap {
  public static final int[] $SwitchMap$app$core$MessageMethod = new int[MessageMethod.values().length];

  static {
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.IS_INITIALIZED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.MAKE_IMMUTABLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.NEW_BUILDER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.VISIT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.MERGE_FROM_STREAM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MessageMethod.GET_PARSER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
  }
}
