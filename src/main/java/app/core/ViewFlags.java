/*
 * Holds a set of boolean view flags plus a NameResolver mode; clone gives a shallow copy. Most
 * setters store the value and, when LogSink.enabled is set, log a message with the new value under
 * a tag, rebuilding both texts from code points shifted by keyed offsets. setAnimated refuses to
 * turn animation off unless FieldAdapterBase.legacyMode is set, and it builds its tag even when
 * logging is off. setFlatten and setHovered only store the value.
 */
package app.core;

public class ViewFlags implements Cloneable {
	public boolean enabled = true;
	public boolean visible = true;
	public boolean dirty = true;
	public boolean hidden;
	/**
	 * Starts off in legacy mode and on otherwise, matching the rule setAnimated enforces.
	 */
	public boolean animated = !FieldAdapterBase.legacyMode;
	public boolean selected = false;
	public boolean flatten = true;
	public boolean hovered = false;
	public NameResolver mode = NameResolver.DEFAULT;

	public ViewFlags() {
		// Logs the initial animated value once per instance when logging is on.
		if (LogSink.enabled) {
			String message = StringDecoder.unmaskPair("", (short) (MaskSource.mask() ^ 0x65fd),
					(short) (MaskSource.mask() ^ 0x9e4)) + animated;
			LogSink.log(TextDecoder.decode("", (short) (ShiftSource.shift() ^ 0xffffea79)), message);
		}
	}

	@Override
	public ViewFlags clone() {
		try {
			// Object.clone copies the fields directly, so the copy shares the same mode reference.
			return (ViewFlags) super.clone();
		} catch (CloneNotSupportedException e) {
			// The class implements Cloneable, so this exception is not expected; wrapping it keeps
			// clone free of a checked throws clause.
			throw new RuntimeException(e);
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (LogSink.enabled) {
			short messageKey = (short) (MaskSource.mask() ^ 0x22b5);
			int[] messageCodes = new int["".length()];
			CodePointReader messageReader = new CodePointReader("");
			int mi = 0;
			while (messageReader.hasNext()) {
				int cp = messageReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				// Each message character is shifted by messageKey XORed with its index.
				messageCodes[mi] = codec.toChar((messageKey ^ mi) + codec.toValue(cp));
				mi++;
			}
			String message = new String(messageCodes, 0, mi) + enabled;
			short tagKey = (short) (MaskSource.mask() ^ 0x11ba);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int ti = 0;
			while (tagReader.hasNext()) {
				int cp = tagReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				int value = codec.toValue(cp);
				short[] table = KeyTable.entries;
				// The tag shift XORs a KeyTable.entries value, taken cyclically by index, with
				// twice tagKey plus the index, because + binds tighter than ^.
				tagCodes[ti] = codec.toChar((table[ti % table.length] ^ tagKey + tagKey + ti) + value);
				ti++;
			}
			LogSink.log(new String(tagCodes, 0, ti), message);
		}
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		if (LogSink.enabled) {
			String message = LiteralDecoder.reveal("", (short) (OffsetSource.offset() ^ 0x507)) + visible;
			short tagKey = (short) (PadSource.pad() ^ 0xa41);
			short tagStep = (short) (PadSource.pad() ^ 0x779c);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int ti = 0;
			while (tagReader.hasNext()) {
				int cp = tagReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				// The shift is the index times tagStep, XORed with tagKey; * binds tighter than ^.
				tagCodes[ti] = codec.toChar((ti * tagStep ^ tagKey) + codec.toValue(cp));
				ti++;
			}
			LogSink.log(new String(tagCodes, 0, ti), message);
		}
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		if (LogSink.enabled) {
			String message = MessageDecoder.decodeMessage("", (short) (MixSource.mix() ^ 0x5a4a)) + dirty;
			short tagKey = (short) (SaltSource.salt() ^ 0xffffc1f7);
			short tagStep = (short) (SaltSource.salt() ^ 0xffff8606);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int ti = 0;
			while (tagReader.hasNext()) {
				int cp = tagReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				// Same shift as the setVisible tag, but subtracted from each code point value
				// instead of added.
				tagCodes[ti] = codec.toChar(codec.toValue(cp) - (ti * tagStep ^ tagKey));
				ti++;
			}
			LogSink.log(new String(tagCodes, 0, ti), message);
		}
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
		if (LogSink.enabled) {
			short messageKey = (short) (SaltSource.salt() ^ 0xffffe59d);
			short messageOffset = (short) (SaltSource.salt() ^ 0xffffad11);
			int[] messageCodes = new int["".length()];
			CodePointReader messageReader = new CodePointReader("");
			int mi = 0;
			while (messageReader.hasNext()) {
				int cp = messageReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				// The shift is messageKey plus the index, less messageOffset.
				messageCodes[mi] = codec.toChar(messageKey + mi + codec.toValue(cp) - messageOffset);
				mi++;
			}
			String message = new String(messageCodes, 0, mi) + hidden;
			short tagKey = (short) (ShiftSource.shift() ^ 0xffff98aa);
			short tagStep = (short) (ShiftSource.shift() ^ 0xffffd82d);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int ti = 0;
			while (tagReader.hasNext()) {
				int cp = tagReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				int value = codec.toValue(cp);
				short[] table = KeyTable.entries;
				// The table entry is XORed with ti * tagStep + tagKey, because + binds tighter
				// than ^, and the result is subtracted.
				tagCodes[ti] = codec.toChar(value - (table[ti % table.length] ^ ti * tagStep + tagKey));
				ti++;
			}
			LogSink.log(new String(tagCodes, 0, ti), message);
		}
	}

	// Animation can only be switched off in legacy mode.
	public void setAnimated(boolean animated) {
		// The value is stored first and may be overwritten below when legacy mode is off.
		this.animated = animated;
		short tagKey = (short) (KeySource.key() ^ 0xffffd7e2);
		short tagOffset = (short) (KeySource.key() ^ 0xffffbb0b);
		int[] tagCodes = new int["".length()];
		CodePointReader tagReader = new CodePointReader("");
		int ti = 0;
		while (tagReader.hasNext()) {
			int cp = tagReader.next();
			GlyphCodec codec = GlyphCodec.of(cp);
			tagCodes[ti] = codec.toChar(codec.toValue(cp) - (tagKey + ti) + tagOffset);
			ti++;
		}
		// The tag is built unconditionally because both log calls below share it.
		String tag = new String(tagCodes, 0, ti);
		// E.g. setAnimated(false) outside legacy mode leaves animated true and logs a notice,
		// while in legacy mode the value stays false.
		if (!animated && !FieldAdapterBase.legacyMode) {
			this.animated = true;
			if (LogSink.enabled) {
				short messageKey = (short) (MaskSource.mask() ^ 0x6209);
				int[] messageCodes = new int["".length()];
				CodePointReader messageReader = new CodePointReader("");
				int mi = 0;
				while (messageReader.hasNext()) {
					int cp = messageReader.next();
					GlyphCodec codec = GlyphCodec.of(cp);
					messageCodes[mi] = codec.toChar(messageKey + mi + codec.toValue(cp));
					mi++;
				}
				LogSink.log(tag, new String(messageCodes, 0, mi));
			}
		}
		if (LogSink.enabled) {
			// Logs the final value, so a refused request reports true.
			LogSink.log(tag, LiteralDecoder.revealPair("", (short) (PadSource.pad() ^ 0x5382),
					(short) (PadSource.pad() ^ 0x3776)) + animated);
		}
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		if (LogSink.enabled) {
			short messageKey = (short) (ShiftSource.shift() ^ 0xffffe120);
			int[] messageCodes = new int["".length()];
			CodePointReader messageReader = new CodePointReader("");
			int mi = 0;
			while (messageReader.hasNext()) {
				int cp = messageReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				// The shift is three times messageKey plus the index.
				messageCodes[mi] = codec.toChar(codec.toValue(cp) - (messageKey + messageKey + messageKey + mi));
				mi++;
			}
			String message = new String(messageCodes, 0, mi) + selected;
			short tagKey = (short) (MaskSource.mask() ^ 0x1ffb);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int ti = 0;
			while (tagReader.hasNext()) {
				int cp = tagReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				tagCodes[ti] = codec.toChar(codec.toValue(cp) - (tagKey + tagKey + ti));
				ti++;
			}
			LogSink.log(new String(tagCodes, 0, ti), message);
		}
	}

	/**
	 * Stored without logging, unlike most setters.
	 */
	public void setFlatten(boolean flatten) {
		this.flatten = flatten;
	}

	public void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isDirty() {
		return dirty;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isAnimated() {
		return animated;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isFlatten() {
		return flatten;
	}

	public boolean isHovered() {
		return hovered;
	}

	public NameResolver getMode() {
		return mode;
	}

	public void setMode(NameResolver mode) {
		this.mode = mode;
		if (LogSink.enabled) {
			// The mode is appended by string concatenation, so a null mode logs as "null".
			String message = LabelDecoder.decodeLabel("", (short) (OffsetSource.offset() ^ 0x2c2c)) + mode;
			short tagKey = (short) (ShiftSource.shift() ^ 0xffffaec2);
			short tagOffset = (short) (ShiftSource.shift() ^ 0xffffd852);
			int[] tagCodes = new int["".length()];
			CodePointReader tagReader = new CodePointReader("");
			int ti = 0;
			while (tagReader.hasNext()) {
				int cp = tagReader.next();
				GlyphCodec codec = GlyphCodec.of(cp);
				tagCodes[ti] = codec.toChar(codec.toValue(cp) - (tagKey + ti) - tagOffset);
				ti++;
			}
			LogSink.log(new String(tagCodes, 0, ti), message);
		}
	}
}
