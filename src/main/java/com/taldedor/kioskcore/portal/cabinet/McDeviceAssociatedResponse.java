/*
 * Holds the result of a device-association check, with a flag and a device serial that Gson binds
 * from capitalized JSON keys. toString prints the flag and the serial, each after a label decoded
 * at call time by a per-character loop keyed from a seed class.
 */
package com.taldedor.kioskcore.portal.cabinet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeySeedBeta;
import app.core.KeySeedEpsilon;
import app.core.KeyTable;

public class McDeviceAssociatedResponse {

	/**
	 * Gson matches the capitalized JSON key through this annotation, not through the field or
	 * getter names. The getter and setter spell it MCDevice while the field uses McDevice.
	 */
	@SerializedName("UserAssociatedWithMCDevice")
	@Expose
	public Boolean userAssociatedWithMcDevice;
	@SerializedName("DeviceSerial")
	@Expose
	public String deviceSerial;

	public Boolean getUserAssociatedWithMCDevice() {
		return userAssociatedWithMcDevice;
	}

	public void setUserAssociatedWithMCDevice(Boolean userAssociatedWithMCDevice) {
		this.userAssociatedWithMcDevice = userAssociatedWithMCDevice;
	}

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	@Override
	public String toString() {
		// Each label is stored encoded and decoded at runtime.
		StringBuilder builder = new StringBuilder();
		{
			short key = (short) (KeySeedBeta.seed() ^ 0xffffbdc9);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				int code = decoder.toCode(ch);
				short[] table = KeyTable.TABLE;
				// Precedence gives table[count % length] XOR (2*key + count), and that amount is
				// added to the character code rather than subtracted.
				codes[count] = decoder.fromCode((table[count % table.length] ^ key + key + count) + code);
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		builder.append(userAssociatedWithMcDevice);
		{
			short key = (short) (KeySeedEpsilon.seed() ^ 0xffffc856);
			short offset = (short) (KeySeedEpsilon.seed() ^ 0xffffbe80);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// Adds key + count, then subtracts the offset derived from the same seed.
				codes[count] = decoder.fromCode(key + count + decoder.toCode(ch) - offset);
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// deviceSerial is appended unquoted and followed directly by the closing brace.
		return builder.append(deviceSerial).append('}').toString();
	}
}
