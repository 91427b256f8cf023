/*
 * Immutable string value at a position with an optional count. The two-argument constructor marks
 * it uncounted with count 0. The three-argument constructor marks it counted with the given count.
 */
package app.core;

public final class CountedValue extends BaseValue {
   public final String value;
   public final boolean counted;
   public final int count;

   public CountedValue(int position, String value) {
      super(position);
      this.value = value;
      this.counted = false;
      this.count = 0;
   }

   public CountedValue(int position, String value, int count) {
      super(position);
      this.counted = true;
      this.count = count;
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   public boolean isCounted() {
      return this.counted;
   }

   /**
    * Uncounted values also return 0, so call isCounted to tell them apart from a real zero count.
    */
   public int getCount() {
      return this.count;
   }
}
