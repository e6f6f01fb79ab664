package com.quadetro.aris.cscommon.solar.sequence;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Algorithm for vertical sort of object occurrences (sort by y, then x, then z).
 */
public class AYAlgorithm implements IAlgorithm
{

  public AYAlgorithm()
  {
  }

  /**
   * Sorts the array in place by y, then x, then z.
   */
  public void sort(IComparableObjOcc aobjoccs[])
  {
    Arrays.sort(aobjoccs, new Comparator<IComparableObjOcc>()
    {
      public int compare(IComparableObjOcc objocc1, IComparableObjOcc objocc2)
      {
        // Subtraction needs coordinate differences that fit in an int. Ties on all three keys give
        // 0, and Arrays.sort keeps their input order.
        if (objocc1.getY() != objocc2.getY())
          return objocc1.getY() - objocc2.getY();
        if (objocc1.getX() != objocc2.getX())
          return objocc1.getX() - objocc2.getX();
        else
          return objocc1.getZ() - objocc2.getZ();
      }
    });
  }

}
