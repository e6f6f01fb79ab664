/*
 * Extends VArisInfo with an identifier, type, subtype and default symbol numbers and an array of
 * attribute type/value pairs; searchObjDef in IDesignerBI returns arrays of these records.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VObjDefSearchInfo extends VArisInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -163821182987824067L;
  public String m_sIdentifier;
  public int m_iObjDefTypeNum;
  public int m_iObjDefSubTypeNum;
  public int m_iObjDefDefaultSymbol;
  public VAttributeInfo[] m_attributes;
  public static String _CLID = "IDL:webdesigner/VObjDefSearchInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
