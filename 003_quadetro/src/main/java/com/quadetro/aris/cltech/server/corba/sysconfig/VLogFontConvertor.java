/*
 * Copies font settings field by field between the CORBA-side VLogFont in this package and the
 * core-side VLogFont, in either direction. The argument's static type picks the direction through
 * overload resolution. Single-object overloads turn null into null. Array overloads turn null into
 * a zero-length array and pass each element to the next smaller overload, so null elements stay
 * null, while null rows of a two-dimensional array become empty rows.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VLogFontConvertor {
  /**
   * Builds a new core-side object from plain assignments of all fifteen fields, so the face name
   * string reference is shared between source and result.
   */
  public static com.quadetro.aris.cltech.server.core.sysconfig.VLogFont convert(VLogFont val) {
    if (val == null) return null;

    com.quadetro.aris.cltech.server.core.sysconfig.VLogFont _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VLogFont();
    _tmp.m_lHeight = val.m_lHeight;
    _tmp.m_lWidth = val.m_lWidth;
    _tmp.m_lEscapement = val.m_lEscapement;
    _tmp.m_lOrientation = val.m_lOrientation;
    _tmp.m_lWeight = val.m_lWeight;
    _tmp.m_byItalic = val.m_byItalic;
    _tmp.m_byUnderline = val.m_byUnderline;
    _tmp.m_byStrikeOut = val.m_byStrikeOut;
    _tmp.m_byCharSet = val.m_byCharSet;
    _tmp.m_byOutPrec = val.m_byOutPrec;
    _tmp.m_byClipPrec = val.m_byClipPrec;
    _tmp.m_byQuality = val.m_byQuality;
    _tmp.m_byPitchAndFam = val.m_byPitchAndFam;
    _tmp.m_lColor = val.m_lColor;
    _tmp.m_sFaceName = val.m_sFaceName;
    return _tmp;
  }

  /**
   * Mirrors the method above in the opposite direction, so a field added to either class needs a
   * line in both methods.
   */
  public static VLogFont convert(com.quadetro.aris.cltech.server.core.sysconfig.VLogFont val) {
    if (val == null) return null;

    VLogFont _tmp = new VLogFont();
    _tmp.m_lHeight = val.m_lHeight;
    _tmp.m_lWidth = val.m_lWidth;
    _tmp.m_lEscapement = val.m_lEscapement;
    _tmp.m_lOrientation = val.m_lOrientation;
    _tmp.m_lWeight = val.m_lWeight;
    _tmp.m_byItalic = val.m_byItalic;
    _tmp.m_byUnderline = val.m_byUnderline;
    _tmp.m_byStrikeOut = val.m_byStrikeOut;
    _tmp.m_byCharSet = val.m_byCharSet;
    _tmp.m_byOutPrec = val.m_byOutPrec;
    _tmp.m_byClipPrec = val.m_byClipPrec;
    _tmp.m_byQuality = val.m_byQuality;
    _tmp.m_byPitchAndFam = val.m_byPitchAndFam;
    _tmp.m_lColor = val.m_lColor;
    _tmp.m_sFaceName = val.m_sFaceName;
    return _tmp;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[] convert(VLogFont[] val) {
    // Null input yields an empty array rather than null, unlike the single-object overload, so
    // callers can loop over the result without a null check.
    if (val == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[0];

    com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[] _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[val.length];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[][] convert(VLogFont[][] val) {
    if (val == null) return new com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[0][];

    // Only the outer dimension is allocated here, and each row comes from the one-dimensional
    // overload, so input {null, {a}} gives {{}, {a'}}.
    com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[][] _tmp = new com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[val.length][];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static VLogFont[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[] val) {
    // Same null rule as the forward array overload: a zero-length array, never null.
    if (val == null) return new VLogFont[0];

    VLogFont[] _tmp = new VLogFont[val.length];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

  public static VLogFont[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VLogFont[][] val) {
    // A null row in the input becomes an empty row in the result, through the one-dimensional
    // overload.
    if (val == null) return new VLogFont[0][];

    VLogFont[][] _tmp = new VLogFont[val.length][];
    for(int i=0; i<val.length; i++)
      _tmp[i] = convert(val[i]);
    return _tmp;
  }

};
