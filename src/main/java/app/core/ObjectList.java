/*
 * Collects objects into one growable ArrayList, either one at a time or by flattening an array,
 * Collection, Iterable or Iterator into it; toArray copies the current contents out.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectList {
  public final ArrayList<Object> values;

  public ObjectList(int estimatedSize) {
    values = new ArrayList<Object>(estimatedSize);
  }

  public void addAll(Object value) {
    // Null adds nothing; an Iterable is walked element by element and an Iterator is drained, so
    // it is exhausted afterwards. Any other type throws UnsupportedOperationException naming its
    // class.
    if (value == null) {
      return;
    } else if (value instanceof Object[]) {
      Object[] array = (Object[]) value;
      if (array.length > 0) {
        values.ensureCapacity(values.size() + array.length);
        Collections.addAll(values, array);
      }
    } else if (value instanceof Collection) {
      values.addAll((Collection<?>) value);
    } else if (value instanceof Iterable) {
      Iterable<?> iterable = (Iterable<?>) value;
      for (Object v : iterable) {
        values.add(v);
      }
    } else if (value instanceof Iterator) {
      Iterator<?> iterator = (Iterator<?>) value;
      while (iterator.hasNext()) {
        values.add(iterator.next());
      }
    } else {
      throw new UnsupportedOperationException(KeyedStringDecoder.decodeKeyed("", (short) (KeyMasks.key() ^ 0xffff87a3)) + value.getClass());
    }
  }

  public int size() {
    return values.size();
  }

  public void add(Object value) {
    values.add(value);
  }

  public Object[] toArray(Object[] array) {
    return values.toArray(array);
  }
}
