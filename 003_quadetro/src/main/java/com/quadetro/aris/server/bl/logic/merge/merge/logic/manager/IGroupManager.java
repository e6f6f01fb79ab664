/*
 * Tracks two sets of group OIDs: groups newly inserted in the target, and groups to be checked
 * later for being empty.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Set;

public interface IGroupManager {

  public void addNewInsertedGroup(IOID groupTargetOID);

  public Set<IOID> getNewInsertedGroups();

  public void addGroupToCheckForEmptyness(IOID group);

  public Set<IOID> getGroupsToCheckForEmptyness();
}
