/*
 * Serializable base record holding a user's node id, GUID, name, identifier and function-privilege
 * int; _getCLID returns this class's static _CLID, and VUser overrides it to return its own.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUserBase implements java.io.Serializable, ITLObject
{
  static final long serialVersionUID = 5976034488279362658L;

  public com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId m_ID;

  public com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID m_GUID;
  public String m_Name;
  public String m_Identifier;

  public int m_FunctionPrivileges;

  public static String _CLID = "IDL:webuseradministrator/VUserBase:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
