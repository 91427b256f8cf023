/*
 * Holds a request body naming a company, site and cabinet together with an entity type, a field
 * name, a data-log event and a last-sync instant, all mapped by Gson to the JSON keys in each
 * @SerializedName. Fields are public with matching plain getters and setters. toString puts a
 * decoded label before each value, quoting the four string values and leaving the three Integer
 * ids bare.
 */
package com.taldedor.kioskcore.portal.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.MaskSource;
import app.core.OffsetSource;
import app.core.PairDecoder;
import app.core.ShiftSource;
import app.core.StringDecoder;
import app.core.TableDecoder;
import app.core.TweakSource;

public class dtogetAlias {

	/**
	 * Integer ids stay null when absent from the JSON, and toString then prints them as "null".
	 */
	@Expose
@SerializedName("companyId")
public Integer companyId;
@Expose
@SerializedName("siteId")
public Integer siteId;
@Expose
@SerializedName("cabinetId")
public Integer cabinetId;
@Expose
@SerializedName("entityType")
public String entityType;
@Expose
@SerializedName("field")
public String field;
@Expose
@SerializedName("dataLogEvent")
public String dataLogEvent;
@Expose
@SerializedName("lastSyncInstant")
public String lastSyncInstant;
public Integer getCompanyId() {
return companyId;
}
public void setCompanyId(Integer companyId) {
this.companyId = companyId;
}
public Integer getSiteId() {
return siteId;
}
public void setSiteId(Integer siteId) {
this.siteId = siteId;
}
public Integer getCabinetId() {
return cabinetId;
}
public void setCabinetId(Integer cabinetId) {
this.cabinetId = cabinetId;
}
public String getEntityType() {
return entityType;
}
public void setEntityType(String entityType) {
this.entityType = entityType;
}
public String getField() {
return field;
}
public void setField(String field) {
this.field = field;
}
public String getDataLogEvent() {
return dataLogEvent;
}
public void setDataLogEvent(String dataLogEvent) {
this.dataLogEvent = dataLogEvent;
}
public String getLastSyncInstant() {
return lastSyncInstant;
}
public void setLastSyncInstant(String lastSyncInstant) {
this.lastSyncInstant = lastSyncInstant;
}

	/**
	 * Chains helper-decoded labels with two inline loops that shift each character code by a key
	 * and its position; every key is a source value XORed with a constant and cut to 16 bits.
	 */
	@Override
	public String toString() {
		// labels are decoded at runtime from obfuscated strings
		StringBuilder builder = new StringBuilder()
				.append(TableDecoder.unmask("", (short) (OffsetSource.value() ^ 0xffffe49a))).append(companyId)
				.append(PairDecoder.decode("", (short) (TweakSource.value() ^ 0xdcb), (short) (TweakSource.value() ^ 0x2a71)))
				.append(siteId);
		// A source value of 0x1234 gives 0x1234 ^ 0x877c = 0x9548, stored as the short -27320.
		short key = (short) (OffsetSource.value() ^ 0xffff877c);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharDecoder decoder = CharDecoder.forChar(ch);
			// Adds key + index, so the shift grows by one with each position.
			codes[index] = decoder.fromCode(key + index + decoder.toCode(ch));
			index++;
		}
		// cabinetId is unquoted; entityType and field are each preceded by a decoded label and
		// followed by a quote.
		StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(cabinetId)
				.append(PairDecoder.unmask("", (short) (MaskSource.value() ^ 0xffffce14),
				(short) (MaskSource.value() ^ 0xffff897f))).append(entityType).append('\'')
				.append(TableDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffe484))).append(field).append('\'');
		short key1 = (short) (MaskSource.value() ^ 0xffff9556);
		short key2 = (short) (MaskSource.value() ^ 0xffffab88);
		int[] codes1 = new int["".length()];
		CharCursor cursor1 = new CharCursor("");
		int index1 = 0;
		while (cursor1.hasNext()) {
			int ch = cursor1.next();
			CharDecoder decoder = CharDecoder.forChar(ch);
			// Adds both keys and the position; the two keys come from one MaskSource value with
			// different constants.
			codes1[index1] = decoder.fromCode(key1 + index1 + decoder.toCode(ch) + key2);
			index1++;
		}
		// dataLogEvent and lastSyncInstant are quoted, and the string ends with a closing brace.
		return builder1.append(new String(codes1, 0, index1)).append(dataLogEvent).append('\'')
				.append(StringDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffbb96)))
				.append(lastSyncInstant).append('\'').append('}').toString();
	}
}
