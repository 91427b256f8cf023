/*
 * Orders reflected fields by their memory offset within an object, as Unsafe reports it through
 * Kryo's UnsafeUtil, so sorting puts fields in layout order.
 */
package app.core;

import com.esotericsoftware.kryo.util.UnsafeUtil;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class FieldOffsetComparator implements Comparator<Field> {
   @Override
   public int compare(Field field, Field field2) {
      long objectFieldOffset = UnsafeUtil.unsafe().objectFieldOffset(field);
      long objectFieldOffset2 = UnsafeUtil.unsafe().objectFieldOffset(field2);
      // Compares instead of subtracting, because a long difference cannot be returned as an int
      // without losing range.
      if (objectFieldOffset < objectFieldOffset2) {
         return -1;
      }
      if (objectFieldOffset == objectFieldOffset2) {
         return 0;
      }
      return 1;
   }
}
