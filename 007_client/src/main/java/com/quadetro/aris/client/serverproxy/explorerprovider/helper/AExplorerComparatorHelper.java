/*
 * Builds comparators that order explorer objects, wrapping each per-kind comparison in one shared
 * comparator from getComparator. Objects of the same kind go to the wrapped comparison. Objects of
 * different kinds are ordered by the rank from getSortKind, and then by kind number. String
 * comparisons go through compareStrings, which breaks ATextHelper ties with String.compareTo so
 * that differing strings always get a definite order.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.helper;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.text.ATextHelper;

import java.util.Comparator;

public class AExplorerComparatorHelper {
   private interface IExplorerComparatorGetter {
      int compareSameKind(IExplorerObject left, IExplorerObject right);
   }

   public static Comparator getCompareByNameAsc() {
      return getComparator(new IExplorerComparatorGetter() {
         public int compareSameKind(IExplorerObject left, IExplorerObject right) {
            return left.getCollationKey().compareTo(right.getCollationKey());
         }
      });
   }

   public static Comparator getCompareByTypeAsc() {
      return getComparator(new IExplorerComparatorGetter() {
         public int compareSameKind(IExplorerObject left, IExplorerObject right) {
            return compareARISTypeName(left, right);
         }
      });
   }

   /**
    * If both objects have the same item type number, they are ordered by their toString text.
    * Otherwise they are ordered by type name. If reading a type name throws AMethodException, the
    * trace is printed and the pair counts as equal (0).
    */
   private static int compareARISTypeName(IExplorerObject left, IExplorerObject right) {
      if (left.getItemTypeNum() == right.getItemTypeNum()) {
         return compareStrings(left.toString(), right.toString());
      }
      try {
         return compareStrings(left.getTypeName(), right.getTypeName());
      } catch (AMethodException e) {
         e.printStackTrace(); //$JL-EXC$
      }
      return 0;
   }

   public static Comparator getCompareByUMLTypeAsc() {
      return getComparator(new IExplorerComparatorGetter() {
         public int compareSameKind(IExplorerObject left, IExplorerObject right) {
            // The UML type names of both objects are compared first, using the interface locale.
            // Only when those names tie does the toString text decide.
            int r = compareStrings(AUMLHelper.getUMLTypeName(left, ALocale.getInterfaceLocale(null)), AUMLHelper.getUMLTypeName(right, ALocale.getInterfaceLocale(null)));
            if (0 != r) {
               return r;
            }
            return compareStrings(left.toString(), right.toString());
         }
      });
   }

   /**
    * Tree nodes use the same ordering as name-ascending sorting.
    */
   public static Comparator getCompareForTreeNodes() {
      return AExplorerComparatorHelper.getCompareByNameAsc();
   }

   /**
    * Six listed kind numbers get ranks 6 down to 1, and every other kind gets 0. For example, kind
    * 10003 (rank 6) sorts before 30002 (rank 1), and both sort before an unlisted kind.
    */
   public static int getSortKind(IExplorerObject part) {
      int typeNum = part.getItemKindNum();
      switch (typeNum) {
         case 10003:
            return 6;
         case 10005:
            return 5;
         case 10017:
            return 4;
         case 10009:
            return 3;
         case 10018:
            return 2;
         case 30002:
            return 1;
         default:
      }
      return 0;
   }

   private static Comparator getComparator(final AExplorerComparatorHelper.IExplorerComparatorGetter comparatorGetter) {
      return new Comparator() {
         public int compare(Object object1, Object object2) {
            IExplorerObject explorerObject1 = (IExplorerObject) object1;
            IExplorerObject explorerObject2 = (IExplorerObject) object2;
            if ((explorerObject1 != null) && (explorerObject2 != null)) {
               // Different kinds sort by rank, highest first: ranks 6 and 5 give -1, so the rank-6
               // object comes first. Different kinds of equal rank sort by kind number, ascending.
               return (explorerObject1.getItemKindNum() == explorerObject2.getItemKindNum() ? comparatorGetter.compareSameKind(explorerObject1, explorerObject2) : AExplorerComparatorHelper.getSortKind(explorerObject1) != AExplorerComparatorHelper.getSortKind(explorerObject2) ? (AExplorerComparatorHelper.getSortKind(explorerObject1) < AExplorerComparatorHelper.getSortKind(explorerObject2) ? 1 : -1) : (explorerObject1.getItemKindNum() < explorerObject2.getItemKindNum() ? -1 : 1));
            }
            // When either object is null, the pair counts as equal.
            return 0;
         }
      };
   }

   private static int compareStrings(String left, String right) {
      int r = ATextHelper.compareStrings(left, right);
      // When ATextHelper ranks two strings as equal, String.compareTo orders them by char values
      // instead, so only identical strings return 0.
      return r == 0 ? left.compareTo(right) : r;
   }
}
