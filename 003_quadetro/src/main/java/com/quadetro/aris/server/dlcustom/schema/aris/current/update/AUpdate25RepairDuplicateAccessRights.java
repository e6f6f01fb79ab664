package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserBaseRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Merges duplicate access rights of each user and user group: per node group one record is kept,
 * carrying the combined rights, and the others are deleted.
 */
class AUpdate25RepairDuplicateAccessRights implements IUpdateStep
{
  @Override
  public void update(final IDLDatabase databaseHandle, final ITransaction transaction) throws DLException
  {
    IQueryPlanEngine queryPlanEngine = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    IPreparedQueryPlan preparedQueryPlan;

    // Get all users and groups because they are both userbases
    preparedQueryPlan = queryPlanEngine.createQueryPlan("define plan users() as (select * from UserBaseTbl)")
        .prepareQueryPlan(transaction);
    Map<Integer, Set<IRecord>> result = preparedQueryPlan.execute();
    Set<IRecord> usersAndGroups;
    // Repair users (if there are any); 14: record type of the users
    usersAndGroups = result.get(Integer.valueOf(14));
    if (usersAndGroups != null)
    {
      // Each userbase is repaired and committed on its own, so if a later one fails, earlier
      // commits remain.
      for (IRecord user : usersAndGroups)
      {
        repairRights((IUserRec) user, queryPlanEngine, transaction, databaseHandle.getDatabaseAccess());
      }
    }
    // Repair groups (if there are any); 15: record type of the user groups
    usersAndGroups = result.get(Integer.valueOf(15));
    if (usersAndGroups != null)
    {
      for (IRecord group : usersAndGroups)
      {
        repairRights((IUserGroupRec) group, queryPlanEngine, transaction, databaseHandle.getDatabaseAccess());
      }
    }
  }

  private static void repairRights(final IUserBaseRec userbase,
      final IQueryPlanEngine queryPlanEngine, final ITransaction transaction,
      final IDLDatabaseAccess databaseAccess) throws DLException
  {
    IPreparedQueryPlan preparedQueryPlan;

    // Get the userbase's access rights (if any)
    preparedQueryPlan = queryPlanEngine.createQueryPlan(
        "define plan rights(IOID :userbase) as (select * from AccessRight where userbaseid = :userbase)")
        .prepareQueryPlan(transaction);
    preparedQueryPlan.setDLOID(1, userbase.getDLOID());
    final Map<Integer, Set<IRecord>> result = preparedQueryPlan.execute();
    // 21: record type of the access rights
    final Set<IRecord> rights = result.get(Integer.valueOf(21));
    // A userbase without rights gets no update and no commit.
    if (rights == null || rights.size() == 0)
    {
      return;
    }
    // Check the access rights, find the duplicates, remove the duplicates, and remember for which nodegroups the userbase
    // had the rights
    Map<IOID, IAccessRightRec> accessRights = new HashMap<IOID, IAccessRightRec>();
    for (IRecord right : rights)
    {
      IAccessRightRec accessRight = (IAccessRightRec) right;
      // Keyed by node group ID; the bitwise OR gives the kept record every bit set in any
      // duplicate, e.g. 1 and 4 give 5.
      final IAccessRightRec foundAccessRight = accessRights.get(accessRight.getGroupID());
      if (foundAccessRight == null)
      {
        // This is the first access right that exists for the nodegroup; take and remember it
        accessRights.put(accessRight.getGroupID(), accessRight);
      }
      else
      {
        // This is not the first occurrence of an access right for the nodegroup; merge it into the first one and drop it
        foundAccessRight.setAccessRight(
            foundAccessRight.getAccessRight() | accessRight.getAccessRight());
        accessRight.delete();
      }
    }

    // Write the changes to the database
    databaseAccess.getUpdateEngine().updateRecords(result, transaction);
    // Commits per userbase; update() itself issues no final commit.
    transaction.commit();
  }
}
