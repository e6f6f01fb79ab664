/*
 * Serializable record of ten public fields (ints, booleans and one byte array), with a full
 * constructor that takes them in declaration order and a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VAttrStyle
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 518982029389019194L;

  public int m_shAttrType;
  /**
   * Held by reference: the constructor stores the given array itself, so changing its bytes
   * afterwards also changes this record.
   */
  public byte[] m_FontStyleSheetGuid;
  public boolean m_bAsIcon;
  public boolean m_bWithName;
  public int m_lAlign;
  public int m_lXOffset;
  public int m_lYOffset;
  public int m_lWidth;
  public int m_lHeight;
  public boolean m_bPreferFontStyleSheet;

  /**
   * Leaves the ints at 0, the booleans false and the byte array null.
   */
  public VAttrStyle()
  {
  }

  public VAttrStyle(int _m_shAttrType, byte[] _m_FontStyleSheetGuid, boolean _m_bAsIcon, boolean _m_bWithName, int _m_lAlign, int _m_lXOffset, int _m_lYOffset, int _m_lWidth, int _m_lHeight, boolean _m_bPreferFontStyleSheet)
  {
    m_shAttrType = _m_shAttrType;
    m_FontStyleSheetGuid = _m_FontStyleSheetGuid;
    m_bAsIcon = _m_bAsIcon;
    m_bWithName = _m_bWithName;
    m_lAlign = _m_lAlign;
    m_lXOffset = _m_lXOffset;
    m_lYOffset = _m_lYOffset;
    m_lWidth = _m_lWidth;
    m_lHeight = _m_lHeight;
    m_bPreferFontStyleSheet = _m_bPreferFontStyleSheet;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VAttrStyle:1.0";
  }
}
