/*
 * A singly linked list of nodes, each spanning positions from its low to its high BranchLabel and
 * carrying a label, priority and maxInterval. insertInterval walks the list recursively, updating
 * the tail before the current node, and reshapes each node against a new range from L1 to L2 by
 * narrowing, splitting, dropping or keeping it.
 */
package app.core;

public class IntervalNode
{
  public String label;
  public int priority;
  public IntervalNode next;
  public BranchLabel maxInterval;
  public BranchLabel low, high;
  public static IntervalNode insertInterval(IntervalNode list, BranchLabel L1, BranchLabel L2)
  {
    int high, low, i, j;
    IntervalNode p;

    if(list == null)
      return null;
    else
    {
      // The tail is rebuilt first, so a dropped node is replaced by its already updated successor.
      list.next = insertInterval(list.next, L1, L2);

      high = list.high.position;
      low = list.low.position;
      i = L1.position;

      // A missing upper label reaches to the end
      if(L2 != null)
        j = L2.position;
      else
        j = Integer.MAX_VALUE;

      // A node changes only if the new range starts below low and ends above high. For example,
      // low 5, high 10, i 3 and j 12 take the i <= high, j >= low path, and the node is dropped by
      // returning list.next.
      if((i < low) && (j > high))
      {
        if(i <= high)
        {
          if(j < low)
          {
            list.high = L2;
            return list;
          }
          else
          {
            list = list.next;
            return list;
          }
        }
        else
        {
          if(j < low)
          {
            // Split the node in two
            p = new IntervalNode();
            p.high = L2;
            p.low = list.low;
            p.maxInterval = list.maxInterval;
            p.label = list.label;
            p.priority = list.priority;
            p.next = list.next;
            list.low = L1;
            list.next = p;

            return list;
          }
          else
          {
            list.low = L1;
            return list;
          }
        }
      }
      else
      {
        return list;
      }
    }
  }
};
