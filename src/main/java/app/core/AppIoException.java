/*
 * Defines an IOException subtype whose built-in message text is decoded at run time from key
 * sources instead of being stored as plain strings. A static initializer fills the public message
 * field once, when the class loads. Each constructor builds its own superclass message: through a
 * shared decoder, through the private decodeCauseMessage helper, or as a decoded prefix joined to
 * the caller's text. Any cause is handed straight to IOException.
 */
package app.core;

import java.io.IOException;

public class AppIoException extends IOException {
  public static final long serialVersionUID = -6947486886997889499L;
  public static final String message;

  static {
    // The key comes from ExceptionKeySource and then feeds base, so changing either key source
    // changes every decoded character.
    int key = ExceptionKeySource.key() ^ (0xca77fd4 ^ 0x5795c583);
    short base = (short) (ExceptionSaltSource.key() ^ key);
    short step = (short) (ExceptionSaltSource.key() ^ (0x2adbeb76 ^ 0x49c5d24b ^ 0x631e2b02));
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.toValue(codePoint);
      short[] table = StringDecoder.keyTable;
      // Addition binds tighter than XOR, so the table entry is XORed with base plus base plus
      // count times step, and the codec value is then added. The table index wraps by position, so
      // the table may be shorter than the text.
      chars[count] = codec.fromValue((table[count % table.length] ^ base + base + count * step) + value);
      count++;
    }
    // Only the first count slots are used, because the array is sized by char length while the
    // loop reads code points; a surrogate pair fills one slot.
    message = new String(chars, 0, count);
  }

  public AppIoException() {
    super(StringDecoder.decode("", (short) (DefaultMessageKeySource.key() ^ 0x93e)));
  }

  public AppIoException(Throwable cause) {
    super(decodeCauseMessage(), cause);
  }

  public AppIoException(String message, Throwable cause) {
    // The decoded prefix comes first and the caller's message is appended as is, so a null message
    // appears as the text null.
    super(RollbackException.decrypt("", (short) (CauseKeySource.key() ^ 0x446b), (short) (CauseKeySource.key() ^ 0x6526)) + message, cause);
  }

  // Decodes the message used when only a cause is given
  private static String decodeCauseMessage() {
    short base = (short) (CauseKeySource.key() ^ 0x1beb);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Unlike the static initializer, this uses no table: three times base plus the position is
      // added to each value.
      chars[count] = codec.fromValue(base + base + base + count + codec.toValue(codePoint));
      count++;
    }
    return new String(chars, 0, count);
  }
}
