package com.quadetro.aris.cscommon.solar.sequence;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Algorithm for horizontal sort of object occurrences (sort by x, then y, then z).
 */
public class AXAlgorithm implements IAlgorithm
{

  public AXAlgorithm()
  {
  }

  /**
   * Sorts the array in place by x, then y, then z.
   */
  public void sort(IComparableObjOcc aobjoccs[])
  {
    Arrays.sort(aobjoccs, new Comparator<IComparableObjOcc>()
    {
      public int compare(IComparableObjOcc objocc1, IComparableObjOcc objocc2)
      {
        // Subtraction needs coordinate differences that fit in an int. Ties on all three keys give
        // 0, and Arrays.sort keeps their input order.
        if (objocc1.getX() != objocc2.getX())
          return objocc1.getX() - objocc2.getX();
        if (objocc1.getY() != objocc2.getY())
          return objocc1.getY() - objocc2.getY();
        else
          return objocc1.getZ() - objocc2.getZ();
      }

    });
  }

}
