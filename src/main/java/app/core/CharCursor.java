/*
 * Walks a string by a public position, returning single UTF-16 units from nextChar or whole code
 * points from next; nextCodePoint, nextCode and hasMore only forward to next and hasNext.
 */
package app.core;

public class CharCursor {

  public final String source;

  public final int length;

  public int position = 0;

  public CharCursor(final String source) {
    this.source = source;
    this.length = source.length();
  }

  public int nextChar() {
    final char ch = source.charAt(position);
    ++position;
    // The mask evaluates to 0xffff, so the char value is returned unchanged.
    return (0x4e8b2a98 ^ 0x1aeb5527 ^ 0x54608040) & ch;
  }

  public boolean hasNext() {
    return position < length;
  }

  public boolean hasMore() {
    return hasNext();
  }

  /**
   * Advances by Character.charCount, so one or two units; calling it at or past length throws from
   * codePointAt.
   */
  public int next() {
    final int codePoint = source.codePointAt(position);
    position += Character.charCount(codePoint);
    return codePoint;
  }

  public int nextCodePoint() {
    return next();
  }

  public int nextCode() {
    return next();
  }
}
