/*
 * Serializable pair of an int component ID and an internal name string, with a fixed CL identifier
 * string; IScriptServiceBI.getScriptComponents returns an array of these.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AScriptComponentInfo implements Serializable, ICLObject
{
  static final long serialVersionUID = 8299262211216246585L;

  public int m_nComponentID;
  public String m_sInternalName;

  public AScriptComponentInfo() {}
  public AScriptComponentInfo(int p_nComponentID, String p_sInternalName)
  {
    m_nComponentID = p_nComponentID;
    m_sInternalName = p_sInternalName;
  }

  public String _getCLID()
  {
    return "IDL:rpts/AScriptComponentInfo:1.0";
  }
}
