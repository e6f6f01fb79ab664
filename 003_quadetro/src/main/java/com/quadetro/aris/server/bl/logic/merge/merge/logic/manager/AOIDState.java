/*
 * Holds the merge outcome for one source OID: either a mapped target OID with failed false, or a
 * failed flag with a null target. State information starts null and is attached later through
 * setState, to be kept for writing.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

final class AOIDState implements IOIDState {

  private IOID m_targetOID;
  private boolean m_isFailed;
  private IStateInformation m_stateInformation;

  AOIDState(IOID targetOID) {
    super();
    m_targetOID = targetOID;
    m_isFailed = false;
    m_stateInformation = null;
  }

  /**
   * The boolean constructor never sets a target, so getTargetOID returns null even when isFailed
   * is false.
   */
  AOIDState(boolean isFailed) {
    super();
    m_isFailed = isFailed;
    m_stateInformation = null;
    m_targetOID = null;
  }

  public IOID getTargetOID() {
    return m_targetOID;
  }

  public boolean isFailed() {
    return m_isFailed;
  }

  public IStateInformation getStateInformation() {
    return m_stateInformation;
  }

  public void setState(IStateInformation stateInformation) {
    m_stateInformation = stateInformation;
  }

  @Override
  public String toString() {
    String targetOID = m_targetOID == null ? "null" : m_targetOID.toString();
    String failed = m_isFailed ? "TRUE" : "FALSE";
    return "TargetOID: " + targetOID + ", isFailed: " + failed;
  }

}
