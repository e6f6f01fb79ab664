/*
 * Adds the record's own OID to the type number, group and lock-owner state information; the other
 * three values pass straight to the parent constructor.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

public class AOIDTypeNumGroupStateInfo extends ATypeNumGroupStateInfo {

  private IOID m_ID;

  public AOIDTypeNumGroupStateInfo(IOID id, int typeNum, IOID groupID, IOID ownLockCB) {
    super(typeNum, groupID, ownLockCB);
    m_ID = id;
  }

  public IOID getID() {
    return m_ID;
  }

}
