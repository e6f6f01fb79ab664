/*
 * Type-safe enumeration of hit-test modes for LaneCellHelper.getLaneCells, where LOCATION tests a
 * rectangle's upper-left point and CENTER_POINT its center.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

public final class LaneCellHitTest implements IEnumeration
{
  public static final LaneCellHitTest LOCATION = new LaneCellHitTest("LOCATION");
  public static final LaneCellHitTest CENTER_POINT = new LaneCellHitTest("CENTER_POINT");
  /**
   * Takes the else branch of getLaneCells, which returns the cells at the upper-left and
   * lower-right corners.
   */
  public static final LaneCellHitTest BOUNDS = new LaneCellHitTest("BOUNDS");

  private final String m_laneCellHitTest;

  private LaneCellHitTest(String laneCellHitTest)
  {
    m_laneCellHitTest = laneCellHitTest;
  }

  public final String toString()
  {
    return m_laneCellHitTest;
  }
}
