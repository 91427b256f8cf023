package app.core;

// Ordinal lookup table for switches over MessageOperation.
public class MessageOperationSwitchMap {

    public static final int[] $SwitchMap$dw$MessageOperation = new int[MessageOperation.values().length];

    static {
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$dw$MessageOperation[MessageOperation.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }

}
