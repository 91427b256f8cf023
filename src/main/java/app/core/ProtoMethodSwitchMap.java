/*
 * Builds a lookup table from each MethodToInvoke ordinal to a fixed case number from 1 to 8, so a
 * switch over MethodToInvoke can branch on an int.
 */
package app.core;

/**
 * Maps {@link MethodToInvoke} constants to the case numbers used by switch statements.
 */
public class ProtoMethodSwitchMap {
	/**
	 * There is one slot per constant known at run time; any constant left unassigned keeps 0,
	 * which matches no numbered case.
	 */
	public static final int[] $SwitchMap$app$core$ProtoMethod = new int[MethodToInvoke.values().length];

	static {
		// NoSuchFieldError is caught for each constant separately, so a constant missing at run
		// time leaves only its own slot at 0.
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.VISIT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[MethodToInvoke.GET_PARSER.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
