/*
 * Puts shorter strings first and breaks ties with String.compareTo, so "2900" precedes "12000" and
 * "3900" precedes "4900". DrillGenerator uses it to order the four choices independently of the
 * shuffle.
 */
package jp.jalbetro.msd.drill;

import java.util.Comparator;

class StringLengthComparator
  implements Comparator<String>
{
  final DrillGenerator generator;
  
  StringLengthComparator(DrillGenerator paramDrillGenerator)
  {
    this.generator = paramDrillGenerator;
  }
  
  public int compareByLength(String paramString1, String paramString2)
  {
    int j = paramString1.length();
    int i = paramString2.length();
    if (j < i) {
      i = -1;
    } else if (j > i) {
      i = 1;
    } else {
      i = paramString1.compareTo(paramString2);
    }
    return i;
  }
  
  public int compare(String paramString1, String paramString2)
  {
    return compareByLength(paramString1, paramString2);
  }
}
