/*
 * Counts how often each integer is seen and reports every value that shares the highest count.
 * Counts are kept in a map from value to occurrences, which increment and getCount both use.
 */
package app.core;

import com.google.zxing.pdf417.PDF417Common;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A utility class that counts integers and returns the most frequent.
 *
 */
public final class ModeCounter {

  public final Map<Integer, Integer> counts = new HashMap<>(); // map<int,Integer>

  public void increment(int v) {
    Integer current = this.counts.get(v);
    int count = current == null ? 0 : current.intValue();
    this.counts.put(v, Integer.valueOf(count + 1));
  }

  /**
   * Ties are all returned, ordered as the HashMap iterates, not sorted. Example: counts {3:2, 7:2,
   * 9:1} give 3 and 7. With no counts the result is empty.
   */
  public int[] mostFrequentKeys() {
    Collection<Integer> keys = new ArrayList<>();
    // Starting at -1 makes the first entry always beat it, since each stored count is at least 1.
    int topCount = -1;

    for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
      if (entry.getValue().intValue() > topCount) {
        topCount = entry.getValue().intValue();
        keys.clear();
        keys.add(entry.getKey());
      } else if (entry.getValue().intValue() == topCount) {
        keys.add(entry.getKey());
      }
    }

    return PDF417Common.toIntArray(keys);
  }

  public Integer getCount(int key) {
    // Returns null, not 0, for a value that was never incremented.
    return this.counts.get(key);
  }
}
