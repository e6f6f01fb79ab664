/*
 * Sorts object occurrences in place. Those with a nonzero sequence come first, in ascending
 * sequence order, and those with sequence 0 follow, ordered by position. In horizontal orientation
 * the position order is x, then y, then z; in any other orientation it is y, then x, then z, as in
 * AXAlgorithm and AYAlgorithm.
 */
package com.quadetro.aris.cscommon.solar.sequence;

import com.quadetro.aris.cscommon.solar.AModelOrientation;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sort implementation for object occurrences that have a sequence value appended.
 */
public class ASequenceAlgorithm
{

  public ASequenceAlgorithm()
  {
  }

  public static void sort(IComparableObjOcc aobjoccs[], final AModelOrientation orientation)
  {
    Arrays.sort(aobjoccs, new Comparator<IComparableObjOcc>()
    {
      public int compare(IComparableObjOcc objocc1, IComparableObjOcc objocc2)
      {
        // Example: sequences 3, 0, 1 sort as 1, 3 and then the 0 entry; only exactly 0 counts as
        // having no sequence.
        if (objocc1.getSequence() == 0 && objocc2.getSequence() == 0)
          return compare(objocc1, objocc2, orientation);
        if (objocc1.getSequence() == 0 || objocc2.getSequence() == 0)
          return objocc1.getSequence() != 0 ? -1 : 1;
        else
          return objocc1.getSequence() - objocc2.getSequence();
      }

      public int compare(IComparableObjOcc objocc1, IComparableObjOcc objocc2, AModelOrientation orientation)
      {
        if (orientation == AModelOrientation.HORIZONTAL)
        {
          if (objocc1.getX() != objocc2.getX())
            return objocc1.getX() - objocc2.getX();
          if (objocc1.getY() != objocc2.getY())
            return objocc1.getY() - objocc2.getY();
          else
            return objocc1.getZ() - objocc2.getZ();
        }
        else
        {
          if (objocc1.getY() != objocc2.getY())
            return objocc1.getY() - objocc2.getY();
          if (objocc1.getX() != objocc2.getX())
            return objocc1.getX() - objocc2.getX();
          else
            return objocc1.getZ() - objocc2.getZ();
        }
      }
    });
  }

}
