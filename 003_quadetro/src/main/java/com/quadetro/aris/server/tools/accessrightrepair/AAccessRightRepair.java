/*
 * Command-line tool that merges duplicate access-right records in the database named by the first
 * argument. main opens the data layer, reads all user and user group records in one query, and
 * passes each record to repairRights. repairRights loads that record's access rights, folds rights
 * that share a group ID into one record by OR-ing their values, deletes the rest, then writes and
 * commits. One transaction is shared by every call and destroyed only after all records are
 * processed, and the data layer is closed before the JVM exits.
 */
package com.quadetro.aris.server.tools.accessrightrepair;

import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserBaseRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AAccessRightRepair
{
	public static void main(String[] args)
	{
		// Defaults the server home to the working directory, so no extra JVM option is needed when
		// the tool is started from the installation directory.
		if (null == System.getProperty("aris.server.home"))
			System.setProperty("aris.server.home", System.getProperty("user.dir"));
		
		new AServerRuntimeRegistrar().init();
		
        try
        {
        	// args[0] is the data source ID; running with no arguments throws
        	// ArrayIndexOutOfBoundsException, which the DLException handler below does not catch.
        	IDLDatabaseAccess databaseAccess = getArisDatabase(args[0]).getDatabaseAccess();
            ITransaction trans =
                databaseAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "AAccessRightRepair");
            
            IQueryPlanEngine qpEngine = databaseAccess.getQueryPlanEngine();
            IPreparedQueryPlan pqp =
                qpEngine.createQueryPlan("define plan users() as (select * from UserBaseTbl)").prepareQueryPlan(trans);
            Map queryResult = pqp.execute();
            
            // 14: user records, 15: user group records
            Set userResult = (Set)queryResult.get(14);
            Set userGroupResult = (Set)queryResult.get(15);
            
            // Total number of deleted duplicates over all users and groups, printed at the end.
            int removed = 0;
            if(userResult != null)
            {
            	for(Iterator iter=userResult.iterator(); iter.hasNext();)
            		removed += repairRights((IUserRec)iter.next(), qpEngine, trans, databaseAccess);
            }
            if(userGroupResult != null)
            {
            	for(Iterator iter=userGroupResult.iterator(); iter.hasNext();)
            		removed += repairRights((IUserGroupRec)iter.next(), qpEngine, trans, databaseAccess);
            }
            
            trans.destroy();
            System.out.println("repaired accessrights: " + removed);
        }
        catch (DLException e)
        {
            e.printStackTrace();
        }

        try
        {
            // Reached after success or after a DLException, so the data layer is closed before
            // System.exit.
            ADataLayerAccess.theDLManager().close();
        }
        catch (DLException dlex)
        {
            dlex.printStackTrace();
        }

        System.exit(0);
    }

    private static int repairRights(IUserBaseRec userbase, IQueryPlanEngine qpEngine, ITransaction trans, IDLDatabaseAccess databaseAccess) throws DLException
    {
        int removed = 0;
        IPreparedQueryPlan pqp = qpEngine.createQueryPlan("define plan rights(IOID :userbase) as (select * from AccessRight where userbaseid = :userbase)")
            .prepareQueryPlan(trans);
        pqp.setDLOID(1, userbase.getDLOID());
        Map queryResult = pqp.execute();
        
        // 21: access right records
        Set rightsResult = (Set)queryResult.get(21);
        
        // A user or group with no rights has nothing to merge, and no commit is made for it.
        if(rightsResult == null || rightsResult.size() == 0) return 0;
        
        // Maps each group ID to the first rights record seen for it; that record survives and
        // collects the bits of the later ones.
        Map map = new HashMap();
        
        // merge duplicate rights per group into the first one found, delete the others
        for(Iterator iter=rightsResult.iterator(); iter.hasNext();)
        {
            IAccessRightRec rights = (IAccessRightRec)iter.next();
            IAccessRightRec tRights = (IAccessRightRec)map.get(rights.getGroupID());
            if(tRights == null)
            {
                map.put(rights.getGroupID(), rights);
                continue;
            }
            // Example: three records for one group with values 1, 2 and 4 leave the first record
            // with 7, delete the other two and add 2 to removed.
            tRights.setAccessRight(tRights.getAccessRight() | rights.getAccessRight());
            rights.delete();
            removed++;
        }
        
        // Passes the whole result map, so both the merged values and the records marked by
        // delete() are written; the commit then happens once per user or group.
        databaseAccess.getUpdateEngine().updateRecords(queryResult, trans);
        trans.commit();
        return removed;
    }
    
    private static IDLDatabase getArisDatabase(String dsID) throws DLException
    {
        ADataLayerAccess.theDLManager().open();
        return ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase(dsID, "aris");
    }
}
