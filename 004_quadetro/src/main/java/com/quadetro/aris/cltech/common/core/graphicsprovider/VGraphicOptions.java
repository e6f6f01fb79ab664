/*
 * Bundles rendering settings passed to graphics calls such as getModelGraphic: flags, layout
 * parameters, zoom percentage, text-cut border, X and Y overlap and maximum width and height, all
 * as public mutable fields.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VGraphicOptions implements java.io.Serializable, ICLObject
{

  static final long serialVersionUID = 6321986983544445051L;

  public VGraphicOptions()
  {
  }

  /**
   * Assigns every field from its argument; the layout array is stored by reference, so the caller
   * and this object share one array.
   */
  public VGraphicOptions(int m_Flags, VLayoutParams m_LayoutParams[], int m_zoomFactorInPercent, int m_cutTextBorder, int m_overlapX, int m_overlapY, int m_maxWidth, int m_maxHeight)
  {
    super();
    this.m_Flags = m_Flags;
    this.m_LayoutParams = m_LayoutParams;
    this.m_zoomFactorInPercent = m_zoomFactorInPercent;
    this.m_cutTextBorder = m_cutTextBorder;
    this.m_overlapX = m_overlapX;
    this.m_overlapY = m_overlapY;
    this.m_maxWidth = m_maxWidth;
    this.m_maxHeight = m_maxHeight;
  }

  /**
   * Returns a fixed type identifier string, the same for every instance.
   */
  public String _getCLID()
  {
    return "IDL:graphicsprovider/VGraphicOptions:1.0";
  }

  public int m_Flags;
  public VLayoutParams m_LayoutParams[];
  public int m_zoomFactorInPercent;
  public int m_cutTextBorder;
  public int m_overlapX;
  public int m_overlapY;
  public int m_maxWidth;
  public int m_maxHeight;
}
