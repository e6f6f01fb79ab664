package com.quadetro.aris.client.serverproxy.explorerprovider.helper;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.text.ATextHelper;

import java.util.Comparator;

/**
 * This class implements the default behaviour for sorting explorer objects.<br>
 * 
 */
public class AExplorerComparatorHelper {

  /**
   * Definition of a comparator getter used for comparing objects of the same kind. <br>
   * 
   */
  private interface IExplorerComparatorGetter {

    /**
     * @param obj1 the first object, never <code>null</code>
     * @param obj2 the second object, never <code>null</code>
     * @return a negative integer, zero, or a positive integer as the first argument is less than,
     *         equal to, or greater than the second
     */
    int compareSameKind(IExplorerObject obj1, IExplorerObject obj2);
  }

  /**
   * Returns a comparator which compares the names of objects.<br>
   */
  public static Comparator getCompareByNameAsc() {
    return getComparator(new IExplorerComparatorGetter() {

      public int compareSameKind(IExplorerObject treeObj1, IExplorerObject treeObj2) {
        return compareStrings(treeObj1.toString(), treeObj2.toString());
      }
    });
  }

  /**
   * Returns a comparator which compares the types of objects.<br>
   */
  public static Comparator getCompareByTypeAsc() {
    return getComparator(new IExplorerComparatorGetter() {

      public int compareSameKind(IExplorerObject treeObj1, IExplorerObject treeObj2) {
        return compareARISTypeName(treeObj1, treeObj2);
      }

    });
  }

  private static int compareARISTypeName(IExplorerObject treeObj1, IExplorerObject treeObj2) {
    int nResult = 0;
    // Objects of the same type have the same type name, so their names decide the order. If
    // getTypeName throws, the pair compares as 0.
    if (treeObj1.getItemTypeNum() == treeObj2.getItemTypeNum()) {
      nResult = compareStrings(treeObj1.toString(), treeObj2.toString());
    }
    else {
      try {
        nResult = compareStrings(treeObj1.getTypeName(), treeObj2.getTypeName());
      }
      catch (AMethodException e) {
        e.printStackTrace();
      }
    }

    return nResult;
  }

  /**
   * Returns a comparator which compares the UML types of objects.<br>
   */
  public static Comparator getCompareByUMLTypeAsc() {
    return getComparator(new IExplorerComparatorGetter() {

      public int compareSameKind(IExplorerObject treeObj1, IExplorerObject treeObj2) {
        // Non-UML objects give an empty UML type name. Ties are broken by display name.
        int nResult =
            compareStrings(AUMLHelper.getUMLTypeName(treeObj1, ALocale.getInterfaceLocale(null)), AUMLHelper
                .getUMLTypeName(treeObj2, ALocale.getInterfaceLocale(null)));
        if (0 != nResult) {
          return nResult;
        }

        nResult = compareStrings(treeObj1.toString(), treeObj2.toString());
        return nResult;
      }
    });
  }

  /**
   * @return a comparator used to sort ArisExplorerTreeNode objects.
   */
  public static Comparator getCompareForTreeNodes() {
    // Tree nodes are sorted by kind rank, then by name.
    return getCompareByNameAsc();
  }

  /**
   * Returns a sort key value (as integer) for the given explorer object.
   * 
   * @param explObj the explorer object, never <code>null</code>
   */
  public static int getSortKind(IExplorerObject explObj) {
    // Each listed kind gets a rank; every other kind ranks 0. Higher ranks sort first. For
    // example, kind 10003 (rank 6) comes before kind 30002 (rank 1).
    switch (explObj.getItemKindNum()) {
      case 10003:
        return 6;
      case 10005:
        return 5;
      case 10009:
        return 3;
      case 10017:
        return 4;
      case 10018:
        return 2;
      case 30002:
        return 1;
    }
    return 0; // with unknown key
  }

  /**
   * @param comparatorGetter the comparator getter used for comparing objects of the same kind.
   * @return Returns a comparator by the comparator getter
   */
  private static Comparator getComparator(final IExplorerComparatorGetter comparatorGetter) {
    return new Comparator() {

      public int compare(Object obj1, Object obj2) {
        IExplorerObject explObj1 = (IExplorerObject)obj1;
        IExplorerObject explObj2 = (IExplorerObject)obj2;
        // A null on either side compares as equal.
        if (explObj1 == null || explObj2 == null) {
          return 0;
        }

        int nResult = 0;
        // Only objects of the same kind reach the per-kind comparison. Different kinds are ordered
        // by rank, then by kind number, and never return 0.
        if (explObj1.getItemKindNum() == explObj2.getItemKindNum()) {
          // both explorer objects are of the same kind
          nResult = comparatorGetter.compareSameKind(explObj1, explObj2);

        }
        else {
          // compare the sort kind
          nResult = (getSortKind(explObj1) < getSortKind(explObj2)) ? 1 : -1;
          if (getSortKind(explObj1) == getSortKind(explObj2)) {
            nResult = (explObj1.getItemKindNum() < explObj2.getItemKindNum()) ? -1 : 1;
          }
        }

        return nResult;
      }
    };
  }

  private static int compareStrings(String strLeft, String strRight) {
    int nResult = ATextHelper.compareStrings(strLeft, strRight);
    if (nResult == 0) {
      // When ATextHelper reports equal, String.compareTo breaks the tie so distinct strings still
      // get a fixed order.
      nResult = strLeft.compareTo(strRight);
    }

    return nResult;
  }
}
