/*
 * Pairs a CoScriptInfoS with a raw script byte array so both travel as one serializable object
 * through setReportDefinition and getReportDefinition of IScriptServiceBI.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoS;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportScriptAndDefinition implements Serializable, ICLObject
{
  static final long serialVersionUID = -4534699621829480966L;

  public CoScriptInfoS m_scriptInfo;
  public byte m_zipScript[];

  public CoReportScriptAndDefinition() {}
  /**
   * Keeps the array reference as given, so later writes to the caller's array show through
   * m_zipScript.
   */
  public CoReportScriptAndDefinition(CoScriptInfoS p_scriptInfo, byte[] p_zipScript)
  {
    m_scriptInfo = p_scriptInfo;
    m_zipScript = p_zipScript;
  }

  public String _getCLID()
  {
    return "IDL:rpts/CoReportScriptAndDefinition:1.0";
  }
}
