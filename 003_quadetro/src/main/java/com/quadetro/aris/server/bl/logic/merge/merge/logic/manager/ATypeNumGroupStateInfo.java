/*
 * State information that holds a type number, a group OID and a lock-owner OID. All three are set
 * once in the constructor and have no setters.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

public class ATypeNumGroupStateInfo implements IStateInformation {

  private int m_TypeNum;
  private IOID m_GroupID;
  /**
   * The subclass fills this from its ownLockCB constructor argument.
   */
  private IOID m_LockOwner;

  public ATypeNumGroupStateInfo(int typeNum, IOID groupID, IOID lockOwner) {
    super();
    m_TypeNum = typeNum;
    m_GroupID = groupID;
    m_LockOwner = lockOwner;
  }

  public int getTypeNum() {
    return m_TypeNum;
  }

  public IOID getGroupID() {
    return m_GroupID;
  }

  public IOID getLockOwner() {
    return m_LockOwner;
  }

}
