/*
 * Orders pairs of Integers by first, then by second, ascending, and returns 0 only when both
 * match; for example (30, 2) < (30, 3) < (40, 1). buildCandidates relies on this to sort and
 * deduplicate.
 */
package jp.jalbetro.msd.drill;

import android.util.Pair;

import java.util.Comparator;

final class PairComparator
  implements Comparator<Pair>
{
  public int comparePairs(Pair paramPair1, Pair paramPair2)
  {
    int i = 1;
    if (!paramPair1.first.equals(paramPair2.first))
    {
      if (((Integer)paramPair1.first).intValue() < ((Integer)paramPair2.first).intValue()) {
        i = -1;
      }
    }
    else if (paramPair1.second.equals(paramPair2.second)) {
      i = 0;
    } else if (((Integer)paramPair1.second).intValue() < ((Integer)paramPair2.second).intValue()) {
      i = -1;
    }
    return i;
  }
  
  public int compare(Pair paramPair1, Pair paramPair2)
  {
    return comparePairs(paramPair1, paramPair2);
  }
}
