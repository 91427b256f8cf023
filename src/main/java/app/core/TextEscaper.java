package app.core;

public final class TextEscaper {

  /**
   * Escapes the bytes of a sequence. Printable ASCII bytes are copied, quotes,
   * the backslash and the control bytes 7 to 13 get replacement text, and all
   * other bytes are written as three-digit octal escapes.
   */
  public static String escapeBytes(final ByteSequence input) {
    StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      byte b = input.byteAt(i);
      switch (b) {
        case 0x07:
        	builder.append(TextDecoder.decode("\u0014\u001a", (short) (BellKey.value() ^ 0xffffe522)));
        	break;
        case 0x08: {
        	short seed = (short) (BackspaceKey.value() ^ 0x66da);
        	short step = (short) (BackspaceKey.value() ^ 0x2af9);
        	int[] codes = new int["8&".length()];
        	CharIterator chars = new CharIterator("8&");
        	int count = 0;
        	while (chars.hasNext()) {
        	  int code = chars.next();
        	  CharCodec codec = CharCodec.forChar(code);
        	  codes[count] = codec.fromCode((count * step ^ seed) + codec.toCode(code));
        	  count++;
        	}
        	builder.append(new String(codes, 0, count));
        	break;
        }
        case 0x0c:
        	builder.append(SymbolDecoder.decode("\u001e'", (short) (FormFeedKey.value() ^ 0x1a36)));
          break;
        case 0x0a:
            builder.append(SymbolDecoder.decodePaired("\u0016)", (short) (NewlineKey.value() ^ 0xffffde10),
                    (short) (NewlineKey.value() ^ 0xffffce4d)));
          break;
        case 0x0d:
        	builder.append(TextDecoder.decodePaired("&;", (short) (NewlineKey.value() ^ 0xffff8eb4),
        	        (short) (NewlineKey.value() ^ 0xfffffaed)));
          break;
        case 0x09:
        	builder.append(LabelDecoder.decode("?V", (short) (TabKey.value() ^ 0x6179)));
          break;
        case 0x0b: {
        	short seed = (short) (NewlineKey.value() ^ 0xffffbc21);
        	int[] codes = new int["Jc".length()];
        	CharIterator chars = new CharIterator("Jc");
        	int count = 0;
        	while (chars.hasNext()) {
        	  int code = chars.next();
        	  CharCodec codec = CharCodec.forChar(code);
        	  codes[count] = codec.fromCode(seed + seed + count + codec.toCode(code));
        	  count++;
        	}
        	builder.append(new String(codes, 0, count));
          break;
        }
        case '\\':
        	builder.append(TextDecoder.decodeShifted("Cu", (short) (BackslashKey.value() ^ 0xffffa2cf)));
          break;
        case '\'':
        	builder.append(EscapeDecoder.decodePaired("3|", (short) (FormFeedKey.value() ^ 0x7936),
        	        (short) (FormFeedKey.value() ^ 0xc30)));
          break;
        case '"': {
        	short seed = (short) (DoubleQuoteKey.value() ^ 0xffff93ff);
        	short step = (short) (DoubleQuoteKey.value() ^ 0xffffda00);
        	int[] codes = new int["#;".length()];
        	CharIterator chars = new CharIterator("#;");
        	int count = 0;
        	while (chars.hasNext()) {
        	  int code = chars.next();
        	  CharCodec codec = CharCodec.forChar(code);
        	  int base = codec.toCode(code);
        	  short[] offsets = KeyTable.OFFSETS;
        	  codes[count] = codec.fromCode(base - (offsets[count % offsets.length] ^ count * step + seed));
        	  count++;
        	}
        	builder.append(new String(codes, 0, count));
          break;
        }

        default:
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }

  /** @see #escapeBytes(ByteSequence) */
  public static String escapeBytes(final ByteString input) {
    return escapeBytes(new ByteStringSequence(input));
  }

  /** @see #escapeBytes(ByteSequence) */
  public static String escapeBytes(final byte[] input) {
    return escapeBytes(new ByteArraySequence(input));
  }

  /** Escapes the UTF-8 bytes of a string. */
  public static String escapeText(final String input) {
    return escapeBytes(ByteString.fromUtf8(input));
  }


  public static String normalizeSeparator(final String input) {
    short seed = (short) (BackslashKey.value() ^ 0xffffeb64);
    int[] codes = new int["B".length()];
    CharIterator chars = new CharIterator("B");
    int count = 0;
    while (chars.hasNext()) {
      int code = chars.next();
      CharCodec codec = CharCodec.forChar(code);
      int base = codec.toCode(code);
      short[] offsets = KeyTable.OFFSETS;
      codes[count] = codec.fromCode(base - (offsets[count % offsets.length] ^ seed + count));
      count++;
    }
    String replaced = input.replace(new String(codes, 0, count),
        ReplacementDecoder.decodePaired("8\u0002", (short) (NewlineKey.value() ^ 0xffffe7fa),
            (short) (NewlineKey.value() ^ 0xfffff280)));
    String target = KeyTable.decode("u", (short) (BackspaceKey.value() ^ 0x7393));
    short step = (short) (TabKey.value() ^ 0x24a6);
    int[] replacementCodes = new int["C\n".length()];
    CharIterator replacementChars = new CharIterator("C\n");
    int replacementCount = 0;
    while (replacementChars.hasNext()) {
      int code = replacementChars.next();
      CharCodec codec = CharCodec.forChar(code);
      replacementCodes[replacementCount] = codec.fromCode(codec.toCode(code) - (step + step + replacementCount));
      replacementCount++;
    }
    return replaced.replace(target, new String(replacementCodes, 0, replacementCount));
  }
}
