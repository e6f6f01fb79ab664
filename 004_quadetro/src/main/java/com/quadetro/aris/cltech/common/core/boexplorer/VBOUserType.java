/*
 * Describes one user type by its node id, number, name, localized name and attached KPIs;
 * getUserTypes and getCockpitFilteredUserTypes return arrays of these.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOUserType
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3492548780378027400L;
  public VNodeId m_typeId;
  public int m_typeNum;
  public String m_typeName;
  public String m_localizedName;
  public VBOKPI[] m_kpidata;

  public VBOUserType()
  {
  }

  /**
   * Stores the kpiData array reference itself rather than a copy, so later changes to the caller's
   * array show through here too.
   */
  public VBOUserType(VNodeId typeId, int typeNum, String typeName, String localizedName, VBOKPI[] kpiData)
  {
    this.m_typeId = typeId;
    this.m_typeNum = typeNum;
    this.m_typeName = typeName;
    this.m_localizedName = localizedName;
    this.m_kpidata = kpiData;
  }

  public String _getCLID() {
    return "IDL:boexplorer/VBOUserType:1.0";
  }
}
