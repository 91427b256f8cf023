/*
 * Holds a new-user record whose public fields Gson maps to and from the JSON keys named in each
 * annotation. The getters and setters read and write those same fields directly, with no checks.
 * toString builds a one-line description by interleaving field values with labels. Each label is
 * rebuilt at call time from a literal, either by an inline per-character loop or by a decoder
 * helper, and each is keyed by a seed class XORed with a constant.
 */
package com.taldedor.kioskcore.portal.cabinet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeySeedAlpha;
import app.core.KeySeedBeta;
import app.core.KeySeedDelta;
import app.core.KeySeedEpsilon;
import app.core.KeySeedGamma;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.StringDecoder;

public class DtoNewUser {

	@SerializedName("deviceId")
	@Expose
	public Integer deviceId;
	@SerializedName("login")
	@Expose
	public String login;
	@SerializedName("statusUpdateTimeStamp")
	@Expose
	public String statusUpdateTimeStamp;
	@SerializedName("firstName")
	@Expose
	public String firstName;
	@SerializedName("lastName")
	@Expose
	public String lastName;
	@SerializedName("pinCode")
	@Expose
	public String pinCode;
	@SerializedName("contactEmail")
	@Expose
	public String contactEmail;
	@SerializedName("companyId")
	@Expose
	public Integer companyId;

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public Integer getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getStatusUpdateTimeStamp() {
		return statusUpdateTimeStamp;
	}

	public void setStatusUpdateTimeStamp(String statusUpdateTimeStamp) {
		this.statusUpdateTimeStamp = statusUpdateTimeStamp;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	@Override
	public String toString() {
		// Each label is stored encoded and decoded at runtime.
		StringBuilder builder = new StringBuilder();
		{
			// XOR with the constant and the cast to short keep only the low 16 bits, so the upper
			// bits of a constant such as 0xffff... have no effect. codes is sized to the literal's
			// length, and count records how many slots are filled.
			short key = (short) (KeySeedAlpha.seed() ^ 0x5568);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				int code = decoder.toCode(ch);
				short[] table = KeyTable.TABLE;
				// Because + binds tighter than ^, the amount subtracted is table[count % length]
				// XOR (key + count), so the table index wraps around its length. For example, at
				// count 0 the amount is table[0] ^ key, and at count 1 it is table[1] ^ (key + 1).
				codes[count] = decoder.fromCode(code - (table[count % table.length] ^ key + count));
				count++;
			}
			// This String constructor treats the entries as code points and throws
			// IllegalArgumentException if any of them is not a valid code point.
			builder.append(new String(codes, 0, count));
		}
		// companyId goes through append(Object), so a null Integer prints as null rather than
		// throwing, and it is not wrapped in quotes. The helper is given the literal plus two keys
		// taken from the same seed.
		builder.append(companyId)
				.append(StringDecoder.decodeWithKeys("", (short) (KeySeedBeta.seed() ^ 0xffffbee6),
						(short) (KeySeedBeta.seed() ^ 0xffffa031))).append(pinCode).append('\'');
		{
			short key = (short) (KeySeedGamma.seed() ^ 0xffff9593);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// The shorts are promoted to int, so three times the key plus the position is
				// summed without truncation. For example, position 2 is shifted by 3*key + 2.
				codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + key + key + count));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		builder.append(firstName).append('\'');
		{
			short key = (short) (KeySeedDelta.seed() ^ 0x7968);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// The shift for each position is twice the key plus the index, for example 2*key +
				// 1 at the second character.
				codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + key + count));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		builder.append(lastName).append('\'');
		{
			short key = (short) (KeySeedAlpha.seed() ^ 0x34a7);
			short offset = (short) (KeySeedAlpha.seed() ^ 0x42e2);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// This variant subtracts key + count and then adds back a second seed-derived
				// offset before converting the code.
				codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + count) + offset);
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// deviceId is unquoted, like companyId, while login and contactEmail are each closed with
		// a single quote after their labels.
		builder.append(deviceId)
				.append(StringDecoder.decode("", (short) (KeySeedDelta.seed() ^ 0x57f2))).append(login).append('\'')
				.append(LabelDecoder.decodeWithKeys("", (short) (KeySeedDelta.seed() ^ 0x4b30),
						(short) (KeySeedDelta.seed() ^ 0x1fad))).append(contactEmail).append('\'');
		{
			short key = (short) (KeySeedEpsilon.seed() ^ 0xffff942d);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// The simplest shift: key plus the character's position.
				codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + count));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// The timestamp is appended as the raw string with no parsing, followed by the closing
		// quote and brace.
		return builder.append(statusUpdateTimeStamp).append('\'').append('}').toString();
	}
}
