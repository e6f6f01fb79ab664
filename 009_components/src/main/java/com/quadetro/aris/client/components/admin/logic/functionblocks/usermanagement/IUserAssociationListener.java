package com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement;

import com.quadetro.aris.client.components.admin.logic.functionblocks.usermanagement.gui.AUserGroupsAssociationPage;

import java.util.List;

/**
 * Implemented by whatever must react when a user group association page changes its set of
 * associated users.
 */
public interface IUserAssociationListener {
  /**Listener for associated users (individual and inheritated) 
   * 
   * @param page The source page that fires the event
   * @param selectedUsers All user objects (as IUser)
   */
  public void userAssocChanged(AUserGroupsAssociationPage page, List selectedUsers);
}
