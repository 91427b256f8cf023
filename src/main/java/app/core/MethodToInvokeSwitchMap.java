/*
 * A lookup table from each MethodToInvoke constant's ordinal to a fixed case number from 1 to 8,
 * filled once when the class loads.
 */
package app.core;

// Maps MethodToInvoke constants to switch case indices.
public class MethodToInvokeSwitchMap {

    /**
     * Sized from the enum at run time; any slot not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$app$core$MessageOperation = new int[MethodToInvoke.values().length];

    static {
        try {
            // Each assignment has its own NoSuchFieldError catch, so a constant missing at run
            // time leaves its slot at 0 instead of failing class initialization.
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
