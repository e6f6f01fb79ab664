/*
 * Sequence number and x, y, z position, read by the sort comparators.
 */
package com.quadetro.aris.cscommon.solar.sequence;

public interface IComparableObjOcc
{

  public abstract int getSequence();

  public abstract int getX();

  public abstract int getY();

  public abstract int getZ();
}
