/*
 * Fills a table indexed by each MethodToInvoke constant's ordinal, giving the eight listed
 * constants the numbers 1 to 8 in the order they appear here; slots for any other constants stay
 * 0.
 */
package app.core;

// Maps MethodToInvoke ordinals to the case numbers used by switches over it.
public class MethodDispatch {
	public static final int[] SWITCH_MAP = new int[MethodToInvoke.values().length];

	static {
		// Each assignment has its own try, so a constant that is missing at run time
		// (NoSuchFieldError) leaves only its own slot at 0 and the remaining entries still load.
		try {
			SWITCH_MAP[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MethodToInvoke.VISIT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[MethodToInvoke.GET_PARSER.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}

}
