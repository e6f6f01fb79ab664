/*
 * Keeps state information keyed by GUID, plus a mapping between OIDs and GUIDs that putOID2GUID
 * fills and that can be read in either direction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IGUIDStateManager {

  /**
   * @param _guid
   * @param _state
   *          put state to map
   */
  public void putState(IGUID _guid, IStateInformation _state);

  public IStateInformation getState(IGUID _guid);

  public void putOID2GUID(IOID _oid, IGUID _guid);

  public IOID getOID(IGUID _guid);

  public IGUID getGUID(IOID _oid);

}
