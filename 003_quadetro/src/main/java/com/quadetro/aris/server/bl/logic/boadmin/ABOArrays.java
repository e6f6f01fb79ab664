package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubCategory;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Casts each element; a non-ISheet element throws ClassCastException, and a null element stays
 * null in the result.
 */
public class ABOArrays {

  private static final Comparator g_subcategoryComparator = new ASubCategoryComparator();
  private static final Comparator g_sheetComparator = new ASheetComparator();

  public static ISheet[] getAsSheets(IBOObject[] array) {
    ISheet[] result = new ISheet[array.length];
    for (int i = 0; i < array.length; i++)
      result[i] = (ISheet) array[i];
    return result;
  }

  /**
   * Sorts in place by ascending subcategory order number.
   */
  public static void sort(ISubCategory[] array) {
    Arrays.sort(array, g_subcategoryComparator);
  }

  public static void sort(ISheet[] array) {
    Arrays.sort(array, g_sheetComparator);
  }

  /**
   * Sheets order by the order number of their first subcategory, then by the second when the first
   * ties.
   */
  private static class ASheetComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      ISheet sheet1 = (ISheet) o1;
      ISheet sheet2 = (ISheet) o2;
      try {
        int result = compare(sheet1.getSubCategory_1(), sheet2.getSubCategory_1());
        if (result != 0)
          return result;

        result = compare(sheet1.getSubCategory_2(), sheet2.getSubCategory_2());
        return result;
      }
      catch (Exception ex) {
        return -1;
      }
    }

    private static int compare(ISubCategory sc1, ISubCategory sc2) throws AULException {
      return sc1.getOrderNum() - sc2.getOrderNum();
    }
  }

  private static class ASubCategoryComparator implements Comparator {
    public int compare(Object o1, Object o2) {
      ISubCategory sc1 = (ISubCategory) o1;
      ISubCategory sc2 = (ISubCategory) o2;
      try {
        return sc1.getOrderNum() - sc2.getOrderNum();
      }
      catch (Exception ex) {
        return -1;
      }
    }
  }
}
