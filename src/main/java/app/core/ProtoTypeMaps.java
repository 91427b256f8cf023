package app.core;

public class ProtoTypeMaps {
	public static final int[] $SwitchMap$dw$ProtoFieldType = new int[ProtoFieldType.values().length];
	public static final int[] $SwitchMap$dw$ProtoValueType;

	static {
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.DOUBLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.FLOAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.INT64.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.UINT64.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.INT32.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.FIXED64.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.FIXED32.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.BOOL.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.GROUP.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.MESSAGE.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.STRING.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.BYTES.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.UINT32.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.SFIXED32.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.SFIXED64.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.SINT32.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.SINT64.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoFieldType[ProtoFieldType.ENUM.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$dw$ProtoValueType = new int[ProtoValueType.values().length];
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.INT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.LONG.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.FLOAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.DOUBLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.BOOLEAN.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.STRING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.BYTE_STRING.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.ENUM.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dw$ProtoValueType[ProtoValueType.MESSAGE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
	}
}
