package app.core;

// Maps MessageMethod ordinals to the case numbers used by switches over it.
public class MethodDispatch {
	/**
	 * Sized to the enum's constant count. Each slot is set in its own try, so a missing constant
	 * leaves that slot 0 instead of failing class initialization.
	 */
	public static final int[] SWITCH_MAP = new int[MessageMethod.values().length];

	static {
		try {
			SWITCH_MAP[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MessageMethod.IS_INITIALIZED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MessageMethod.MAKE_IMMUTABLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MessageMethod.NEW_BUILDER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MessageMethod.VISIT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MessageMethod.MERGE_FROM_STREAM.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MessageMethod.GET_PARSER.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}

}
