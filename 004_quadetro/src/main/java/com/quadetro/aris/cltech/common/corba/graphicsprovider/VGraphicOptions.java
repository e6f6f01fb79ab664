/*
 * Plain data carrier for graphic output options: a flag word, an array of layout parameters and
 * six integer settings. All fields are public, and VGraphicOptionsHelper marshals them for CORBA.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams;

import org.omg.CORBA.portable.IDLEntity;

public final class VGraphicOptions
  implements IDLEntity
{
  public int m_Flags;
  /**
   * Must be non-null before VGraphicOptionsHelper.write, which passes it to
   * VLayoutParamsListHelper.write, where its length is read.
   */
  public VLayoutParams[] m_LayoutParams;
  public int m_zoomFactorInPercent;
  public int m_cutTextBorder;
  public int m_overlapX;
  public int m_overlapY;
  public int m_maxWidth;
  public int m_maxHeight;
  /**
   * Holds the same repository id string that VGraphicOptionsHelper.id() returns.
   */
  private static final String _ob_id = "IDL:graphicsprovider/VGraphicOptions:1.0";
  
  /**
   * Leaves every int at 0 and m_LayoutParams null.
   */
  public VGraphicOptions() {}
  
  /**
   * Stores the given array reference as it is; no copy is made.
   */
  public VGraphicOptions(int m_Flags, VLayoutParams[] m_LayoutParams, int m_zoomFactorInPercent, int m_cutTextBorder, int m_overlapX, int m_overlapY, int m_maxWidth, int m_maxHeight)
  {
    this.m_Flags = m_Flags;
    this.m_LayoutParams = m_LayoutParams;
    this.m_zoomFactorInPercent = m_zoomFactorInPercent;
    this.m_cutTextBorder = m_cutTextBorder;
    this.m_overlapX = m_overlapX;
    this.m_overlapY = m_overlapY;
    this.m_maxWidth = m_maxWidth;
    this.m_maxHeight = m_maxHeight;
  }
}
