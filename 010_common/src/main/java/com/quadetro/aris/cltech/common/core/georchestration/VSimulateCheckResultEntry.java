/*
 * Serializable entry for one checked activity: a maintained flag, a symbol number, a name, and
 * three VGUID references to the model, definition and occurrence.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateCheckResultEntry implements Serializable, ICLObject
{
  public VSimulateCheckResultEntry()
  {
  }

  /**
   * Assigns all six public fields in parameter order; the default constructor leaves the
   * references null, the number 0 and the flag false.
   */
  public VSimulateCheckResultEntry(boolean m_simuDataMaintained, int m_symbolNr, String m_actName, VGUID m_modelGUID, VGUID m_actDefGUID, VGUID m_actOccGUID)
  {
    this.m_simuDataMaintained = m_simuDataMaintained;
    this.m_symbolNr = m_symbolNr;
    this.m_actName = m_actName;
    this.m_modelGUID = m_modelGUID;
    this.m_actDefGUID = m_actDefGUID;
    this.m_actOccGUID = m_actOccGUID;
  }

  static final long serialVersionUID = -1611283399992764433L;
  public boolean m_simuDataMaintained;
  public int m_symbolNr;
  public String m_actName;
  public VGUID m_modelGUID;
  public VGUID m_actDefGUID;
  public VGUID m_actOccGUID;

  /**
   * Returns the same identifier string for every instance.
   */
  public String _getCLID() {
    return "IDL:georchestration/VSimulateCheckResultEntry:1.0";
  }
}
