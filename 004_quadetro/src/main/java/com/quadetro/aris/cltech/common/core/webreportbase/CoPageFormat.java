/*
 * Serializable page layout record holding a name, width and height, an orientation flag, four
 * border sizes and header and footer distances, all stored without checks.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoPageFormat
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -4654577171238875743L;
  public String m_sFormatName;
  public double m_dWidth;
  public double m_dHeight;
  public boolean m_orientation;
  public double m_brdrTop;
  public double m_brdrLeft;
  public double m_brdrBottom;
  public double m_brdrRight;
  public double m_distHeader;
  public double m_distFooter;

  public CoPageFormat()
  {
  }

  /**
   * Eight double parameters share one type, so order matters. Width and height come first. After
   * the flag come the top, left, bottom and right borders, then the header and footer distances.
   * For example, 10, 20, 15, 25 in the border slots give top 10, left 20, bottom 15, right 25. No
   * check ties the borders to the width or height.
   */
  public CoPageFormat(String i_m_sFormatName, double i_m_dWidth, double i_m_dHeight, boolean i_m_orientation, double i_m_brdrTop, double i_m_brdrLeft, double i_m_brdrBottom, double i_m_brdrRight, double i_m_distHeader, double i_m_distFooter)
  {
    this.m_sFormatName = i_m_sFormatName;
    this.m_dWidth = i_m_dWidth;
    this.m_dHeight = i_m_dHeight;
    this.m_orientation = i_m_orientation;
    this.m_brdrTop = i_m_brdrTop;
    this.m_brdrLeft = i_m_brdrLeft;
    this.m_brdrBottom = i_m_brdrBottom;
    this.m_brdrRight = i_m_brdrRight;
    this.m_distHeader = i_m_distHeader;
    this.m_distFooter = i_m_distFooter;
  }

  public String _getCLID()
  {
    return "IDL:webreportbase/CoPageFormat:1.0";
  }
}
