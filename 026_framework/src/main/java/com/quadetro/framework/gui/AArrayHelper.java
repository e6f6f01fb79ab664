/*
 * Copies aA and then aB into aR, which must have room for both, and returns aR.
 */
package com.quadetro.framework.gui;

public class AArrayHelper
{
  public static Object[] concat(Object[] aA, Object[] aB, Object[] aR)
  {
    System.arraycopy(aA, 0, aR, 0, aA.length);
    System.arraycopy(aB, 0, aR, aA.length, aB.length);

    return(aR);
  }
}
