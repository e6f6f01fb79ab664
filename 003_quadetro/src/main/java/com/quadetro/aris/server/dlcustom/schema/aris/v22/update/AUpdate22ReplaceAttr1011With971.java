/*
 * Migrates text attribute 1011 on object definitions to attribute 971 inside the given
 * transaction. Each 1011 record's language ID is used as a FamilyID to list target languages. For
 * each target, an existing 971 record for the same parent and language is extended, or else a
 * newly built one is queued. The 1011 record is then marked deleted, and all queued records are
 * written by the update engine in one call after the loop.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ILanguageRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateEngine;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.Iterator;

/**
 * Replaces attribute 1011 of ObjDefs by attribute 971.
 *    For each 1011 value a 971 value is created for every language of the same family.
 *    If a 971 value already exists for that object and language, the text is appended to it.
 *    The 1011 value is deleted afterwards.
 */
public class AUpdate22ReplaceAttr1011With971 implements IUpdateStep
{
    public void update( IDLDatabase dlDatabase, ITransaction transaction ) throws DLException
    {
    	IDLDatabaseAccess dbAccess = dlDatabase.getDatabaseAccess();
    	IRecordFactory recordFactory = dbAccess.getRecordFactory();
    	
    	// collects all changed records for one update at the end
    	ARecordBag recordBag = new ARecordBag();
    	
    	
    	// get all Objects that contain Attr1011    			
    	String attributeQueryPlan = "define plan AT_STEREO() as " +
				"(select * from AttrTextDef<ObjDef> WHERE attrtypenum = 1011)";
    			
    	IQueryPlanEngine qpe = dbAccess.getQueryPlanEngine();				
    	IPreparedQueryPlan queryPlan = 
    		qpe
    		.createQueryPlan(attributeQueryPlan)
    		.prepareQueryPlan( transaction );
    			
    	// If the plan yields no collection, the loop is skipped and only the final update call
    	// runs, with nothing added to the bag.
    	Collection c = (Collection)queryPlan.execute().get(101);
		if (c!=null) 
		{
			for (Iterator i = c.iterator(); i.hasNext();)
			{
				IAttrTextDefRec oldAttr = (IAttrTextDefRec)i.next();
    			IOID oldLan = oldAttr.getLanguageID();
    			    			
    			// Matches languages whose FamilyID equals the old value's language ID, bound as
    			// parameter 1 below; the plan is prepared anew for each 1011 record.
    			String allLanQueryPlan = "define plan AT_STEREO(IOID :LanID) as (select * from language WHERE FamilyID = :LanID)";
    			IPreparedQueryPlan queryPlan1 = qpe.createQueryPlan(allLanQueryPlan).prepareQueryPlan( transaction );
    			
    			AArisDatatypeExtension.getArisPreparedQueryPlan( queryPlan1 ).setOID( 1, oldLan );
    			
    			Collection c1 = (Collection)queryPlan1.execute().get(new Integer(11));
    			
    			if (c1!=null)
    			{
    				Iterator j = c1.iterator();
    				while (j.hasNext())
	    			{
	    				ILanguageRec lanrec = (ILanguageRec)j.next();
	    				
	    				IOID parentItem = oldAttr.getParentItemID();
	    				IOID toLanOID = AArisDatatypeExtension.getArisRecord(lanrec).getID(1);
	    			
	    				// create new records
	    				IAttrTextDefRec newAttr = (IAttrTextDefRec)recordFactory.createNewRecord(101, (short) 0);
	    				// The new record is filled before the existence check but only reaches the
	    				// bag when no 971 record is found for this parent and language.
	    				newAttr.setLanguageID(toLanOID);
	    				newAttr.setTextValue(oldAttr.getTextValue());
	    				newAttr.setParentItemID(parentItem);
	    				newAttr.setAttrTypeNum(971);
	    				
	    				String attrCheckQueryPlan = "define plan UNIQUE_TEST(IOID :PID, IOID :LID) as " +
							"(select * from AttrTextDef<ObjDef> WHERE attrtypenum = 971 AND ParentItemID = :PID AND LanguageID = :LID)";
	    				IPreparedQueryPlan queryPlan2 = qpe.createQueryPlan(attrCheckQueryPlan).prepareQueryPlan( transaction );
	    				// Parameter 1 is the object's parent item and parameter 2 the target
	    				// language, so the check is per object and language.
	    				AArisDatatypeExtension.getArisPreparedQueryPlan( queryPlan2 ).setOID( 1, parentItem );
	    				AArisDatatypeExtension.getArisPreparedQueryPlan( queryPlan2 ).setOID( 2, toLanOID );
	    				
	    				Collection c2 = (Collection)queryPlan2.execute().get(new Integer(101));
	    				if (c2!=null) 
	    				{
	    					// Only the first matching 971 record is extended, with a newline
	    					// between the texts, so "A" plus "B" becomes "A\nB".
	    					IAttrTextDefRec attr2 = (IAttrTextDefRec) c2.iterator().next();
	    					String textValue = attr2.getTextValue();
	    					attr2.setTextValue(textValue + "\n" +  oldAttr.getTextValue());
	    					recordBag.addRecord( attr2 );
	    				} else {    				
	        				recordBag.addRecord( newAttr );
	    				}
	    			}
    			}
    			
    			// The 1011 record is deleted whether or not any target language was found; adding
    			// it to the bag carries the deletion into the final write.
    			oldAttr.delete();
	    		recordBag.addRecord( oldAttr );
			}	
		}
    	
    	// All new, extended and deleted records reach the database only here, in one updateRecords
    	// call.
    	AUpdateEngine updateEngine = (AUpdateEngine)dbAccess.getUpdateEngine();
    	updateEngine.updateRecords( recordBag.getUpdateMap(), transaction, false );    	
    }
}
