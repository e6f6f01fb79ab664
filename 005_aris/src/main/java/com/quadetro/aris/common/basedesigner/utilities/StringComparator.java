/*
 * Orders String objects through two shared instances, one ascending and one descending, picked by
 * getInstance(boolean). compare gives the descending instance the negated result of
 * String.compareTo, and treats any pair where either argument is not a String as equal. equals is
 * true only for the shared instance of the same direction.
 */
package com.quadetro.aris.common.basedesigner.utilities;

import java.util.Comparator;

/**
 * This class implements the interface Comparator to compare String objects.
 */
public final class StringComparator implements Comparator {
   private static StringComparator m_ascendingInstance = new StringComparator(true);
   private static StringComparator m_descendingInstance = new StringComparator(false);
   private boolean m_isAscending;

   private StringComparator(boolean isAscending) {
      m_isAscending = isAscending;
   }

   public static StringComparator getInstance(boolean isAscending) {
      return isAscending ?  m_ascendingInstance : m_descendingInstance;
   }
   
   /**
    * For "a" and "b", compareTo gives a negative value, so the ascending instance returns it and
    * the descending one returns its negation. A null or non-String on either side returns 0.
    */
   public final int compare(Object o1, Object o2) {
      if (o1 instanceof java.lang.String && o2 instanceof java.lang.String){
         String comparator1 = (String) o1;
         String comparator2 = (String) o2;
         return (m_isAscending ? comparator1.compareTo(comparator2) : -comparator1.compareTo(comparator2));
      }
      return 0;
   }
   
   @Override
   public final boolean equals(Object obj){
      // Identity with the singleton of the same direction, so the ascending and descending
      // instances never equal each other.
      return ((m_isAscending) ? (obj == m_ascendingInstance ? true : false) : (obj == m_descendingInstance ? true : false));
   }
}
