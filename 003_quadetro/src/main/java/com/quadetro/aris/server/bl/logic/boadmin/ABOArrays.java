/*
 * Sorts business-object arrays by their subcategories' order numbers, and casts generic object
 * arrays to sheet arrays. Both sort methods pass Arrays.sort a shared comparator that holds no
 * state. Any AULException thrown while reading an order number is rethrown as a RuntimeException,
 * which ends the sort.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubCategory;

import java.util.Arrays;
import java.util.Comparator;

public class ABOArrays {

  private static final Comparator g_subcategoryComparator = new ASubCategoryComparator();
  private static final Comparator g_sheetComparator = new ASheetComparator();

  /**
   * Each element is cast on its own, so an element that is not a sheet throws ClassCastException;
   * the input array is not modified.
   */
  public static ISheet[] getAsSheets(IBOObject[] array) {
    ISheet[] result = new ISheet[array.length];
    for (int i = 0; i < array.length; i++)
      result[i] = (ISheet) array[i];
    return result;
  }

  public static void sort(ISubCategory[] array) {
    Arrays.sort(array, g_subcategoryComparator);
  }

  public static void sort(ISheet[] array) {
    Arrays.sort(array, g_sheetComparator);
  }

  /**
   * Orders sheets by the first subcategory's order number, then by the second. Example: both first
   * subcategories have order 2, sheet A has no second subcategory and sheet B has one, so A sorts
   * before B.
   */
  private static class ASheetComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      ISheet sheet1 = (ISheet) o1;
      ISheet sheet2 = (ISheet) o2;
      try {
        int result = compare(sheet1.getSubCategory_1(), sheet2.getSubCategory_1());
        if (result != 0)
          return result;

        result = compare(getSubCategory_2(sheet1), getSubCategory_2(sheet2));
        return result;
      }
      catch (AULException ex) {
        throw new RuntimeException(ex);
      }
    }

    /**
     * A sheet without a second subcategory gives null instead of the not-in-net exception.
     */
    private static ISubCategory getSubCategory_2(ISheet sheet) throws AULException {
      try {
        return sheet.getSubCategory_2();
      }
      catch (AULObjectNotInNetException ex) {
        return null;
      }
    }

    private static int compare(ISubCategory sc1, ISubCategory sc2) throws AULException {
      if (sc1 == null || sc2 == null)
        return sc1 == sc2 ? 0 : (sc1 == null ? -1 : 1);
      return sc1.getOrderNum() - sc2.getOrderNum();
    }
  }

  private static class ASubCategoryComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      ISubCategory sc1 = (ISubCategory) o1;
      ISubCategory sc2 = (ISubCategory) o2;
      try {
        // A positive result places sc1 after sc2; for example, order numbers 5 and 3 give 2, so
        // the subcategory with order 3 comes first.
        return sc1.getOrderNum() - sc2.getOrderNum();
      }
      catch (AULException ex) {
        throw new RuntimeException(ex);
      }
    }
  }
}
