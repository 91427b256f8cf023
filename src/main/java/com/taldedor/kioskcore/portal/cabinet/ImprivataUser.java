/*
 * Holds a user account record that Gson maps to and from JSON through the key in each field's
 * annotation, with getters and setters that pass values straight to the public fields. toString
 * writes every field into one line in a fixed order, with each field preceded by a label rebuilt
 * at call time. Some labels come from inline loops that shift each character's code by a
 * seed-derived key and its position. The others come from decoder helpers that take the literal
 * and one or two keys.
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
import app.core.KeySeedEta;
import app.core.KeySeedGamma;
import app.core.KeySeedZeta;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.MessageDecoder;
import app.core.PairDecoder;
import app.core.TextDecoder;

import java.util.List;

public class ImprivataUser {

	@SerializedName("password")
	@Expose
	public String password;
	@SerializedName("login")
	@Expose
	public String login;
	@SerializedName("email")
	@Expose
	public String email;
	@SerializedName("firstName")
	@Expose
	public String firstName;
	@SerializedName("lastName")
	@Expose
	public String lastName;
	/**
	 * Typed as Object so Gson can bind whatever JSON value appears here, such as a string, number,
	 * boolean, list or map. toString then prints that value's own toString.
	 */
	@SerializedName("contactEmail")
	@Expose
	public Object contactEmail;
	@SerializedName("imageUrl")
	@Expose
	public Object imageUrl;
	@SerializedName("activated")
	@Expose
	public Boolean activated;
	@SerializedName("langKey")
	@Expose
	public String langKey;
	@SerializedName("deviceLogin")
	@Expose
	public String deviceLogin;
	@SerializedName("pinCode")
	@Expose
	public String pinCode;
	/**
	 * Stays null when the JSON has no authorities key, and toString then prints null.
	 */
	@SerializedName("authorities")
	@Expose
	public List<String> authorities = null;
	@SerializedName("companyId")
	@Expose
	public Integer companyId;
	@SerializedName("siteId")
	@Expose
	public Integer siteId;
	@SerializedName("tenantId")
	@Expose
	public Integer tenantId;
	@SerializedName("userOrigin")
	@Expose
	public String userOrigin;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public Object getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(Object contactEmail) {
		this.contactEmail = contactEmail;
	}

	public Object getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(Object imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Boolean getActivated() {
		return activated;
	}

	public void setActivated(Boolean activated) {
		this.activated = activated;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public void setTenantId(Integer tenantId) {
		this.tenantId = tenantId;
	}

	public String getLangKey() {
		return langKey;
	}

	public void setLangKey(String langKey) {
		this.langKey = langKey;
	}

	public String getDeviceLogin() {
		return deviceLogin;
	}

	public void setDeviceLogin(String deviceLogin) {
		this.deviceLogin = deviceLogin;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public List<String> getAuthorities() {
		return authorities;
	}

	public void setAuthorities(List<String> authorities) {
		this.authorities = authorities;
	}

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getUserOrigin() {
		return userOrigin;
	}

	public void setUserOrigin(String userOrigin) {
		this.userOrigin = userOrigin;
	}

	@Override
	public String toString() {
		// Each label is stored encoded and decoded at runtime.
		StringBuilder builder = new StringBuilder()
				.append(KeyTable.decode("",
						(short) (KeySeedDelta.seed() ^ 0x41eb))).append(password).append('\'');
		{
			short key = (short) (KeySeedEpsilon.seed() ^ 0xffff8569);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// Subtracts twice the key plus the position, computed in int.
				codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + key + count));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		builder.append(login).append('\'');
		{
			short key = (short) (KeySeedDelta.seed() ^ 0x7ec5);
			short offset = (short) (KeySeedDelta.seed() ^ 0x4739);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// Subtracts key + count and then adds a second offset taken from the same seed.
				codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + count) + offset);
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		builder.append(email).append('\'');
		{
			short key = (short) (KeySeedDelta.seed() ^ 0x6baf);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// Unlike most loops here, this one adds key + count to each code instead of
				// subtracting it.
				codes[count] = decoder.fromCode(key + count + decoder.toCode(ch));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// contactEmail and imageUrl go through append(Object) and are not followed by a quote,
		// unlike the string fields around them. A null value prints as null.
		builder.append(firstName).append('\'')
				.append(LabelDecoder.decodeWithKeys("", (short) (KeySeedBeta.seed() ^ 0xfffffb26), (short) (KeySeedBeta.seed() ^ 0xffff96f5)))
				.append(lastName).append('\'').append(KeyTable.decodeAlternate("", (short) (KeySeedEta.seed() ^ 0x79f1)))
				.append(contactEmail)
				.append(MessageDecoder.decodeWithKeys("", (short) (KeySeedZeta.seed() ^ 0x19b6), (short) (KeySeedZeta.seed() ^ 0x1e52)))
				.append(imageUrl);
		{
			short key = (short) (KeySeedGamma.seed() ^ 0xfffff39e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// Adds three times the key plus the position; for example, position 0 gets 3*key.
				codes[count] = decoder.fromCode(key + key + key + count + decoder.toCode(ch));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// activated and tenantId are appended unquoted, and a null Boolean or Integer prints as
		// null.
		builder.append(activated)
				.append(TextDecoder.decode("", (short) (KeySeedAlpha.seed() ^ 0x1717))).append(tenantId);
		{
			short key = (short) (KeySeedDelta.seed() ^ 0x2db0);
			short offset = (short) (KeySeedDelta.seed() ^ 0x5c26);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// Both key + count and the offset are subtracted, so the total shift grows by one
				// per position.
				codes[count] = decoder.fromCode(decoder.toCode(ch) - (key + count) - offset);
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// langKey, deviceLogin and pinCode are each closed with a single quote. Each helper
		// receives the literal and keys from one seed class.
		builder.append(langKey).append('\'')
				.append(LabelDecoder.decode("", (short) (KeySeedBeta.seed() ^ 0xffffec1e))).append(deviceLogin)
				.append('\'')
				.append(PairDecoder.decodeWithKeys("", (short) (KeySeedEta.seed() ^ 0x2502), (short) (KeySeedEta.seed() ^ 0x6cc0)))
				.append(pinCode).append('\'');
		{
			short key = (short) (KeySeedZeta.seed() ^ 0x5166);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// The parentheses make this an XOR of the key with the position before adding it.
				// For example, count 0 adds key and count 1 adds key ^ 1, so the shift does not
				// grow steadily.
				codes[count] = decoder.fromCode((key ^ count) + decoder.toCode(ch));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// authorities prints in List.toString form, such as [A, B], while siteId and companyId are
		// unquoted numbers.
		builder.append(authorities)
				.append(MessageDecoder.decode("", (short) (KeySeedAlpha.seed() ^ 0x6312))).append(siteId);
		{
			short key = (short) (KeySeedEpsilon.seed() ^ 0xffffef0a);
			short offset = (short) (KeySeedEpsilon.seed() ^ 0xffffbed8);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				// Adds key + count and subtracts the offset, the reverse of the sign pattern used
				// at the tenantId label.
				codes[count] = decoder.fromCode(key + count + decoder.toCode(ch) - offset);
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		builder.append(companyId);
		{
			// offset and factor both come from the Eta seed, and factor scales the position inside
			// the table lookup below.
			short offset = (short) (KeySeedEta.seed() ^ 0x7f12);
			short factor = (short) (KeySeedEta.seed() ^ 0x14e9);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharDecoder decoder = CharDecoder.forChar(ch);
				int code = decoder.toCode(ch);
				short[] table = KeyTable.TABLE;
				// With Java precedence, the subtracted amount is table[count % length] XOR (count
				// * factor + offset). At count 0 that is table[0] ^ offset, and at count 1 it is
				// table[1] ^ (factor + offset).
				codes[count] = decoder.fromCode(code - (table[count % table.length] ^ count * factor + offset));
				count++;
			}
			builder.append(new String(codes, 0, count));
		}
		// userOrigin is the last field, closed by a quote and the brace.
		return builder.append(userOrigin).append('\'').append('}').toString();
	}
}
