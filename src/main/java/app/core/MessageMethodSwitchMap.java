/*
 * Maps each MethodToInvoke constant's ordinal to a case number from 1 to 8 so a switch can branch
 * on those values; slots of constants not listed stay 0.
 */
package app.core;

/**
 * Maps MethodToInvoke constants to switch case indices.
 */
public class MessageMethodSwitchMap {
  public static final int[] $SwitchMap$app$core$MessageMethod = new int[MethodToInvoke.values().length];

  static {
    // Each store has its own try, so a constant missing at runtime raises NoSuchFieldError only
    // for its slot and the rest are still filled.
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.VISIT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
  }
}
