package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Per-source result: a target OID or a failure, plus optional state information for writing later.
 */
public interface IOIDState {

  public IOID getTargetOID();

  public boolean isFailed();

  public IStateInformation getStateInformation();

  /**
   * @param _stateInformation
   *          state information to keep for writing later
   */
  public void setState(IStateInformation _stateInformation);

}
