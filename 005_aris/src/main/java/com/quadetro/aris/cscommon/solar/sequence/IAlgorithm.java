package com.quadetro.aris.cscommon.solar.sequence;

/**
 * Algorithm for sort of object occurrences.
 */

public interface IAlgorithm
{
  /**
   * Sort an array using object order.
   * @param aobjoccs the object occurrences.
   */
  void sort(IComparableObjOcc aobjoccs[]);
}
