package app.core;

/**
 * Maps {@link ProtoMethod} constants to the case numbers used by switch statements.
 */
public class ProtoMethodSwitchMap {
	public static final int[] $SwitchMap$app$core$ProtoMethod = new int[ProtoMethod.values().length];

	static {
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.IS_INITIALIZED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.MAKE_IMMUTABLE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.NEW_BUILDER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.VISIT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.MERGE_FROM_STREAM.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
