/*
 * Wraps a user-to-group link record with its context map and keeps a typed reference to it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;

public class AUserToUserGroupContent extends AContent {

  /**
   * Same object as the base record, held typed so the getter needs no cast.
   */
  private IUserToUserGroupRec m_userToUserGroupRec;

  public AUserToUserGroupContent(IUserToUserGroupRec userToUserGroupRec, ARecordMap contextMap) {
    super(userToUserGroupRec, contextMap);
    m_userToUserGroupRec = userToUserGroupRec;
  }

  public IUserToUserGroupRec getUserToUserGroupRec() {
    return m_userToUserGroupRec;
  }

}
