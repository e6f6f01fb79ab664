/*
 * Command-line tool that sets the password of the user whose account name matches a given name. It
 * reads all users and their text attribute records in one query, builds a map from parent item ID
 * to account name out of the attributes of type 1000, then stores the result of
 * AOneWayPasswordHelper.crypt on each matching user and commits. Arguments are the data source ID,
 * then an optional account name and password. With only the source ID the built-in default pair is
 * used; with an account name but no password the password is empty.
 */
package com.quadetro.aris.server.tools.arispw;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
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

public class AArisPw
{
	public static void main(String[] args)
	{
		if (null == System.getProperty("aris.server.home"))
			System.setProperty("aris.server.home", System.getProperty("user.dir"));
		
		new AServerRuntimeRegistrar().init();
		
        try
        {
        	IDLDatabaseAccess databaseAccess = getArisDatabase(args[0]).getDatabaseAccess();
            ITransaction trans =
                databaseAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "userauthorization");
            
            IQueryPlanEngine qpEngine = databaseAccess.getQueryPlanEngine();
            IPreparedQueryPlan pqp =
                qpEngine.createQueryPlan("define plan users() as (select * from UserTbl(select * from AttrTextDefTbl reached by ParentItemId))")
                    .prepareQueryPlan(trans);
            Map queryResult = pqp.execute();
            // 101: text attribute records
            Set attrResult = (Set)queryResult.get(101);
            // Account name per user, keyed by the attribute's parent item ID; if a parent has
            // several type-1000 attributes, the one seen last in iteration wins.
            Map accounts = new HashMap();
            
            // attribute type 1000 holds the account name of the parent user
            for(Iterator iter=attrResult.iterator(); iter.hasNext();)
            {
            	IAttrTextDefRec rec = (IAttrTextDefRec)iter.next();
            	if(rec.getAttrTypeNum() == 1000)
            		accounts.put(rec.getParentItemID(), rec.getTextValue());
            }

            String userid = "system";
            String pw = "manager";
            
            // Example: "ds1 admin" sets admin's password to the empty string, while "ds1" alone
            // keeps the defaults above.
            if(args.length > 1)
            {
            	userid = args[1];
            	pw = (args.length > 2) ? args[2] : "";
            }
            
            // 14: user records
            Set userResult = (Set)queryResult.get(14);
            boolean found = false;
            for(Iterator iter=userResult.iterator(); iter.hasNext();)
            {
            	IUserRec rec = (IUserRec)iter.next();
            	// The user's ARIS record ID must equal the ParentItemId keys collected above; a
            	// user with no name attribute gets null and never matches.
            	Object account = accounts.get(AArisDatatypeExtension.getArisRecord(rec).getID());
            	// Every user whose account matches gets the password. If none matches, nothing
            	// changes and the message below says so.
            	if(userid.equals(account))
            	{
            		rec.setPassword(AOneWayPasswordHelper.crypt(pw));
            		found = true;
            	}
            }
            
            // Writes the changed user records back through the same result map before the commit.
            databaseAccess.getUpdateEngine().updateRecords(queryResult, trans);
            trans.commit();
            trans.destroy();
            if(found)
            	System.out.println("set password of user '" + userid + "' to '" + pw + "'");
            else
            	System.out.println("user '" + userid + "' not found, no password set");
        }
        catch (DLException dlex)
        {
            dlex.printStackTrace();
        }

        try
        {
            // Reached after success or after a DLException, so the data layer is closed before the
            // JVM exits.
            ADataLayerAccess.theDLManager().close();
        }
        catch (DLException dlex)
        {
            dlex.printStackTrace();
        }

        System.exit(0);
	}
	
    private static void repairSystem(IDLDatabaseAccess databaseAccess, Set attrResult, String account, String pw, Set userResult) throws DLException
    {
    	IUserRec user = (IUserRec)databaseAccess.getRecordFactory().createNewRecord(14, (short) 0);
    	user.setPassword(AOneWayPasswordHelper.crypt(pw));
    	user.setSystem(true);
    	userResult.add(user);
    	
    	IAttrTextDefRec name = (IAttrTextDefRec)databaseAccess.getRecordFactory().createNewRecord(101, (short) 0);
    	name.setAttrTypeNum(1000);
    	name.setTextValue(account);
    	name.setLanguageID(getLanguageID(attrResult));
    	name.setParentItemID(user.getID());
    	attrResult.add(name);
    }
    
    private static IOID getLanguageID(Set attrResult)
    {
        for(Iterator iter=attrResult.iterator(); iter.hasNext();)
        {
            IAttrTextDefRec textRec = (IAttrTextDefRec)iter.next();
            if(textRec.getAttrTypeNum() == 1000)
                return textRec.getLanguageID();
        }
        return null;
    }
    
    private static IDLDatabase getArisDatabase(String dsID) throws DLException
    {
        ADataLayerAccess.theDLManager().open();
        return ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase(dsID, "aris");
    }
}
