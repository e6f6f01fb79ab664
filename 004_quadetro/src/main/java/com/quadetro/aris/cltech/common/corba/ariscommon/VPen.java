/*
 * Plain data struct for a pen: a validity flag and three int settings, moved over CORBA by
 * VPenHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VPen implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Same repository id string that VPenHelper.id returns.
   */
  private static final java.lang.String _ob_id = "IDL:ariscommon/VPen:1.0";

  public boolean m_bValid;
  public int m_lWidth;
  public int m_lStyle;
  public int m_lColor;

  // constructors
  public VPen()
  {
  }

  public VPen
    (
      boolean m_bValid,
      int m_lWidth,
      int m_lStyle,
      int m_lColor
    )
  {
    this.m_bValid = m_bValid;
    this.m_lWidth = m_lWidth;
    this.m_lStyle = m_lStyle;
    this.m_lColor = m_lColor;
  }
}
