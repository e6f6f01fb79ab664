/*
 * Plain CORBA struct for the sysconfig VAttrStyle IDL type: public fields that default to zero,
 * false or null, are set directly or all at once by the ten-argument constructor, and are
 * marshalled by VAttrStyleHelper in declaration order.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrStyle implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:sysconfig/VAttrStyle:1.0";
  public int m_shAttrType = 0;
  /**
   * Unlike the other fields, this one is encoded through GuidDataHelper rather than as a
   * primitive, and it starts out null.
   */
  public byte m_FontStyleSheetGuid[] = null;
  public boolean m_bAsIcon = false;
  public boolean m_bWithName = false;
  public int m_lAlign = 0;
  public int m_lXOffset = 0;
  public int m_lYOffset = 0;
  public int m_lWidth = 0;
  public int m_lHeight = 0;
  public boolean m_bPreferFontStyleSheet = false;

  public VAttrStyle ()
  {
  } // ctor

  public VAttrStyle (int _m_shAttrType, byte[] _m_FontStyleSheetGuid, boolean _m_bAsIcon, boolean _m_bWithName, int _m_lAlign, int _m_lXOffset, int _m_lYOffset, int _m_lWidth, int _m_lHeight, boolean _m_bPreferFontStyleSheet)
  {
    m_shAttrType = _m_shAttrType;
    // Only the array reference is stored, not a copy, so later writes to the caller's array show
    // up in this struct.
    m_FontStyleSheetGuid = _m_FontStyleSheetGuid;
    m_bAsIcon = _m_bAsIcon;
    m_bWithName = _m_bWithName;
    m_lAlign = _m_lAlign;
    m_lXOffset = _m_lXOffset;
    m_lYOffset = _m_lYOffset;
    m_lWidth = _m_lWidth;
    m_lHeight = _m_lHeight;
    m_bPreferFontStyleSheet = _m_bPreferFontStyleSheet;
  } // ctor

} // class VAttrStyle
