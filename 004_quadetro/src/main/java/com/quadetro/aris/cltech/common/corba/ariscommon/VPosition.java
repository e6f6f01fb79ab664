/*
 * Plain data struct holding an integer X and Y pair.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VPosition implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds this struct's repository id string.
   */
  private static final java.lang.String _ob_id = "IDL:ariscommon/VPosition:1.0";

  public int m_lX;
  public int m_lY;

  public VPosition()
  {
  }

  public VPosition
    (
      int m_lX,
      int m_lY
    )
  {
    this.m_lX = m_lX;
    this.m_lY = m_lY;
  }
}
