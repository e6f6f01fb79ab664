/*
 * Copies login info between the CORBA VBOLoginInfo struct and the core VBOLoginInfo class, field
 * by field, singly and as one- and two-level arrays. Every conversion builds new objects, so
 * editing the result does not change the source object; the four strings are shared, which is
 * harmless since Java strings are immutable.
 */
package com.quadetro.aris.cltech.common.corba.bo;

/**
 * Konvertierung zwischen generierter Transferklasse und Prozedurklasse
 */
public class VBOLoginInfoConvertor
{
  public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo convert(VBOLoginInfo data)
  {
    if (data == null)
      return null;
    com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo result = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo();
    // All four fields are copied as they are, including nulls; nothing is trimmed or checked.
    result.m_DbServerName = data.m_DbServerName;
    result.m_DatabaseName = data.m_DatabaseName;
    result.m_UserName = data.m_UserName;
    result.m_UserPassword = data.m_UserPassword;
    return result;
  }

  public static VBOLoginInfo convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo data)
  {
    if (data == null)
      return null;
    VBOLoginInfo result = new VBOLoginInfo();
    result.m_DbServerName = data.m_DbServerName;
    result.m_DatabaseName = data.m_DatabaseName;
    result.m_UserName = data.m_UserName;
    result.m_UserPassword = data.m_UserPassword;
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[] convert(VBOLoginInfo[] data)
  {
    // A null array gives an empty array, and a null element gives a null element, as the
    // single-value convert does.
    if (data == null)
      return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[0];
    com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[] result = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[data.length];
    for (int i = 0; i < data.length; i++)
      result[i] = convert(data[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[][] convert(VBOLoginInfo[][] data)
  {
    if (data == null)
      return new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[0][];
    com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[][] result = new com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[data.length][];
    // Each row goes through the one-level convert, so a null row becomes an empty row: {{x}, null}
    // gives {{x'}, {}}.
    for (int i = 0; i < data.length; i++)
      result[i] = convert(data[i]);
    return result;
  }

  public static VBOLoginInfo[] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[] data)
  {
    if (data == null)
      return new VBOLoginInfo[0];
    VBOLoginInfo[] result = new VBOLoginInfo[data.length];
    for (int i = 0; i < data.length; i++)
      result[i] = convert(data[i]);
    return result;
  }

  public static VBOLoginInfo[][] convert(com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo[][] data)
  {
    if (data == null)
      return new VBOLoginInfo[0][];
    VBOLoginInfo[][] result = new VBOLoginInfo[data.length][];
    for (int i = 0; i < data.length; i++)
      result[i] = convert(data[i]);
    return result;
  }

}
