/*
 * Orders ScoredItem values by ascending score; Float.compare places NaN after every other score
 * and -0.0 before 0.0.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

//实现系列接口构建按指定值排序的比较器
public final class ByValueComparator
    implements Comparator<ScoredItem>, Serializable {

  @Override
  public int compare(ScoredItem entry1,
                         ScoredItem entry2) {
    return Float.compare(entry1.getScore(), entry2.getScore());
  }

}
