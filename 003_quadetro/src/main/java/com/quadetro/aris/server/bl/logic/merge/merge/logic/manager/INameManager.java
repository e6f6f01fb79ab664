package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Maps OIDs to names. getName looks up what putName stored.
 */
public interface INameManager {
  /**
   * @param _oid
   * @param _name
   *          put name to map
   */
  public void putName(IOID _oid, String _name);

  public String getName(IOID _oid);
}
