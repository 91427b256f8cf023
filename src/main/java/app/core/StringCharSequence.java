/*
 * Adapts a plain String to CharSequenceSource with no extended characters: isExtended is always
 * false and getEciValueAt is always -1.
 */
package app.core;

public final class StringCharSequence implements CharSequenceSource {
   public String text;

   /**
    * The marker is ignored; only the string is kept.
    */
   public StringCharSequence(String str, SequenceMarker marker) {
      this(str);
   }

   public StringCharSequence(String str) {
      this.text = str;
   }

   @Override
   public int length() {
      return this.text.length();
   }

   @Override
   public char charAt(int i) {
      return this.text.charAt(i);
   }

   @Override
   public boolean hasPlainRange(int start, int count) {
      // True when the range ends within the text; e.g. with length 5 and start 3, count 2 gives
      // true and count 3 gives false. A negative start is not checked.
      return start + count <= this.text.length();
   }

   @Override
   public CharSequence subSequence(int start, int end) {
      return this.text.subSequence(start, end);
   }

   @Override
   public String toString() {
      return this.text;
   }

   @Override
   public boolean isExtended(int i) {
      return false;
   }

   @Override
   public int getEciValueAt(int i) {
      return -1;
   }
}
