/*
 * Orders two Comparable values by the first one's compareTo, through one shared instance;
 * arguments that are not Comparable fail with ClassCastException.
 */
package collections.tree;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator instance = new NaturalOrderComparator();

   private NaturalOrderComparator() {
   }

   @Override
   public int compare(Object first, Object second) {
      return ((Comparable)first).compareTo((Comparable)second);
   }
}
