/*
 * Holds two lookup tables that turn ordinals of FieldKind and JavaKind into small case numbers
 * starting at 1, the form a switch over those enums uses. Each table is sized to the enum's value
 * count at run time, and any ordinal not set stays 0. Both tables are filled once in the static
 * initializer, which runs before either can be read.
 */
package app.core;

public class ProtoTypeMaps {
	/**
	 * FieldKind constants map to 1 through 18 in the order listed, for example DOUBLE to 1, BOOL
	 * to 8 and ENUM to 18.
	 */
	public static final int[] $SwitchMap$dw$ProtoFieldType = new int[FieldKind.values().length];
	public static final int[] $SwitchMap$dw$ProtoValueType;

	static {
		// Each store is wrapped on its own so that a constant missing from the enum at run time
		// throws NoSuchFieldError only for that entry; it stays 0 and the remaining entries are
		// still filled.
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.DOUBLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.FLOAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.INT64.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.UINT64.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.INT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.FIXED64.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.FIXED32.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.BOOL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.GROUP.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.MESSAGE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.STRING.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.BYTES.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.UINT32.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.SFIXED32.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.SFIXED64.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.SINT32.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.SINT64.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[FieldKind.ENUM.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		// Allocated only after the FieldKind table is done; the nine JavaKind constants map to 1
		// through 9, from INT to MESSAGE.
		$SwitchMap$dw$ProtoValueType = new int[JavaKind.values().length];
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.INT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.LONG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.FLOAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.DOUBLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.BOOLEAN.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.STRING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.BYTE_STRING.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.ENUM.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[JavaKind.MESSAGE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
	}
}
