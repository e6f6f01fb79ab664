/*
 * Describes one prefix (its name, object id and default marker); getPrefixInfos returns an array
 * of these through PrefixInfoList_tHolder.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SPrefixInfo implements Serializable, ICLObject {
  static final long serialVersionUID = 1884478725431057872L;
  public String m_sPrefixName;
  public VSOID m_oidPrefix;
  /**
   * Marks the entry that the interface documents as the default prefix.
   */
  public boolean m_bIsDefaultPrefix;

  public SPrefixInfo() {
  }

  public SPrefixInfo(String _m_sPrefixName, VSOID _m_oidPrefix, boolean _m_bIsDefaultPrefix) {
    m_sPrefixName = _m_sPrefixName;
    m_oidPrefix = _m_oidPrefix;
    m_bIsDefaultPrefix = _m_bIsDefaultPrefix;
  }

  public String _getCLID() {
    return "IDL:attrmaintaintypes/SPrefixInfo:1.0";
  }

}
