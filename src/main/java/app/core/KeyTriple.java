/*
 * Holds the first three ScoredItems of an array as fixed fields.
 */
package app.core;

public final class KeyTriple {
   public final ScoredItem first;
   public final ScoredItem second;
   public final ScoredItem third;

   /**
    * The array needs at least three items. Extra items are ignored, fewer throw
    * ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
    */
   public KeyTriple(final ScoredItem[] items) {
      super();
      this.first = items[0];
      this.second = items[1];
      this.third = items[2];
   }

   public ScoredItem getFirst() {
      return this.first;
   }

   public ScoredItem getSecond() {
      return this.second;
   }

   public ScoredItem getThird() {
      return this.third;
   }
}
