/*
 * Serializable request bundling two session identifiers, a model given both as VGUID and VSOID,
 * three boolean switches and a selection context string; all fields are public and set together by
 * the eight-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateRequest implements Serializable, ICLObject
{
  public VSimulateRequest()
  {
  }

  /**
   * Parameters map one to one onto the fields in declaration order, so the first two longs and the
   * three booleans are easy to swap by mistake; with the default constructor numbers are 0, flags
   * false and references null.
   */
  public VSimulateRequest(long p_SessionId, long p_DbSessionID, VGUID m_modelGUID, VSOID m_modelOID, boolean m_deploy, boolean m_continue, boolean m_runSimultaneously, String m_selectionContext)
  {
    this.p_SessionId = p_SessionId;
    this.p_DbSessionID = p_DbSessionID;
    this.m_modelGUID = m_modelGUID;
    this.m_modelOID = m_modelOID;
    this.m_deploy = m_deploy;
    this.m_continue = m_continue;
    this.m_runSimultaneously = m_runSimultaneously;
    this.m_selectionContext = m_selectionContext;
  }

  static final long serialVersionUID = 3224224247777681297L;
  public long p_SessionId;
  public long p_DbSessionID;
  public VGUID m_modelGUID;
  public VSOID m_modelOID;
  public boolean m_deploy;
  public boolean m_continue;
  public boolean m_runSimultaneously;
  public String m_selectionContext;

  /**
   * Returns one fixed identifier string, the same for every instance.
   */
  public String _getCLID() {
    return "IDL:georchestration/VSimulateRequest:1.0";
  }
}
