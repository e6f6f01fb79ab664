/*
 * Collapses the per-language values of long attribute 1572 on models into one value for the
 * language whose LocaleId is 0. It first resolves that language's ID, then queries the models
 * carrying the attribute. For each model it fetches the 1572 records, checks whether they agree,
 * keeps the first record re-pointed to that language and deletes the rest. Every changed or
 * deleted record goes into one ARecordBag, which the update engine writes in a single call within
 * the given transaction at the end.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IModelRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateEngine;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class AUpdate22ChangeAttr1572ToLanguageIndependent implements IUpdateStep
{
    public void update( IDLDatabase dlDatabase, ITransaction transaction ) throws DLException
    {
    	IDLDatabaseAccess dbAccess = dlDatabase.getDatabaseAccess();
    	
    	// collects all changed records for one update at the end
    	ARecordBag recordBag = new ARecordBag();
    	
    	// find language independent language
    	IOID languageID = null;
    	
    	String langQueryPlan = "define plan LANG() as (SELECT * FROM Language WHERE LocaleId = 0)";
		IQueryPlanEngine qpe = dbAccess.getQueryPlanEngine();
		IPreparedQueryPlan queryPlan = qpe.createQueryPlan(langQueryPlan).prepareQueryPlan(transaction);

		Collection coll = (Collection)queryPlan.execute().get( 11 );
		// Without a language collection, the step throws DLException before any model is touched.
		if (coll!=null) 
		{
			for (Iterator i = coll.iterator(); i.hasNext();)
			{
				ILanguageRec lankme = (ILanguageRec)i.next();
				// The ID kept is the one from the last record the iterator returns.
				languageID = AArisDatatypeExtension.getArisRecord( lankme ).getID();
			}
		} else
	    	throw new DLException("Class: AUpdate22ChangeAttr1572ToLanguageIndependent DB-update V21->V22. Cannot find a language");
	    
    	// get all Models that have attribute 1572 defined
    	String planStr = "define plan MODEL() as " +
			"(SELECT * FROM Model WHERE ID IN " +
			"(SELECT ParentItemID FROM AttrLongDef<ModelTbl> WHERE AttrTypeNum = 1572))";
		
    	Collection models = (Collection)qpe.createQueryPlan(planStr).prepareQueryPlan(transaction).execute().get(new Integer(30));
    	
    	
		if (models!=null) 
		{
			for (Iterator i = models.iterator(); i.hasNext();)
			{
				// These are reset for every model, so one model's comparison never carries into
				// the next.
				HashSet values = new HashSet();
				boolean isDsc = false;
				int dscValue = 0;
				
				IModelRec model = (IModelRec)i.next();
				IOID modelId = AArisDatatypeExtension.getArisRecord( model ).getID();
				
		    	// get all localized 1572 attributes
		    	String attributeQueryPlan = "define plan GRMODEL(IOID :ModID) as " +
						"(SELECT * FROM AttrLongDef<ModelTbl> WHERE ParentItemID = :ModID AND AttrTypeNum = 1572 )";
				
		    	IPreparedQueryPlan queryPlan11 = qpe.createQueryPlan(attributeQueryPlan).prepareQueryPlan( transaction );
		    	
				AArisDatatypeExtension.getArisPreparedQueryPlan( queryPlan11 ).setOID( 1, modelId );
				Collection locattrs = (Collection)queryPlan11.execute().get(new Integer(106));
				
				if (locattrs!=null)
				{
					Iterator j = locattrs.iterator();
					
					// check whether all values are the same
					while (j.hasNext()) 
					{ 
						IAttrLongDefRec locattr = (IAttrLongDefRec)j.next();
						dscValue = locattr.getLongValue();

						// The set only ever holds the first value: an equal value is re-added
						// without effect, and a different one sets isDsc and is not added. For
						// example, 4, 4, 7 gives isDsc true.
						if (!values.isEmpty() && !values.contains(new Integer(dscValue)))
						{
							isDsc = true;
						} else 
						{
			    			values.add(new Integer(dscValue));
			    		}
					}
					
			    	// A new iterator starts over at the first record, which is the one kept.
			    	j = locattrs.iterator(); // the first record is kept as language independent value
			    	
			    	IAttrLongDefRec locattrrec = (IAttrLongDefRec) j.next();
			    	locattrrec.setLanguageID( languageID );	
			    	// When all values match, dscValue still holds the last one read, which equals
			    	// the common value, so 5, 5 keeps 5; any mismatch, such as 5, 8, stores 0.
			    	if (isDsc == false) { locattrrec.setLongValue(dscValue); } 
			   		else { locattrrec.setLongValue(0); }
			   		recordBag.addRecord( locattrrec );
			   		  	 
			    	while (j.hasNext())	
			    	{
			    		locattrrec = (IAttrLongDefRec) j.next();
			    		locattrrec.delete();
				    	// Deleted records are bagged as well, so the deletions are written with
				    	// the final update.
				    	recordBag.addRecord( locattrrec );
			    	}
			    	
				}	
			}
		}
    	
    	AUpdateEngine updateEngine = (AUpdateEngine)dbAccess.getUpdateEngine();
    	updateEngine.updateRecords( recordBag.getUpdateMap(), transaction, false );    	
    }
}
