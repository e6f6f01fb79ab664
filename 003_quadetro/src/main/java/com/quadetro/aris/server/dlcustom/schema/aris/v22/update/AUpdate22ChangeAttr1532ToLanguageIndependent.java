package com.quadetro.aris.server.dlcustom.schema.aris.v22.update;

import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrDoubleDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ILanguageRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateEngine;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Merges all localized values of attribute 1532 on each connection definition into one value held
 * in the language-independent language.
 */
public class AUpdate22ChangeAttr1532ToLanguageIndependent implements IUpdateStep
{
    public void update( IDLDatabase dlDatabase, ITransaction transaction ) throws DLException
    {
    	IDLDatabaseAccess dbAccess = dlDatabase.getDatabaseAccess();
    	
    	// collects all changed records for one update at the end
    	ARecordBag recordBag = new ARecordBag();
    	
    	// find language independent language
    	IDLOID langIndepId = findLangIndepLang( dlDatabase, transaction );
    	
    	// get all CxnDefs that contain GR Value
    	ICxnDefRec[] grCxns = getCxnDefsWithAttr1532( dlDatabase, transaction );
    	
    	for (int i = 0; i < grCxns.length; i++)
    	{
    		ICxnDefRec cxn = grCxns[i];
    		// No record is written until the single updateRecords call at the end, so every query
    		// here sees the data as it was before this step.
    		IDLOID cxnId = cxn.getDLOID();
    		
    		// get all localized GR Attributes
    		IAttrDoubleDefRec[] locattrs = getAttr1532( cxnId, dlDatabase, transaction );
    		
    		// Connections come from a query requiring at least one 1532 value, so an empty result
    		// only means there is nothing to merge.
    		if (locattrs.length > 0) 
    		{    			
    			// get one of the values
    			IAttrDoubleDefRec newAttr = locattrs[0];
    			
    			// change the language
    			newAttr.setLanguageID( ADLOIDConversion.toARIS( langIndepId ) );
    			
    			// check if all values are the same 
    			newAttr.setDoubleValue( getNew1532Value( locattrs ) );
    			// The first record is reused, so it keeps its ID and only its language and value
    			// change.
    			recordBag.addRecord( newAttr );
    			
    			// and delete other values
    			for (int j=1; j<locattrs.length; j++) 
    			{
    				locattrs[j].delete();
    				// A deleted record must still be added to the bag, or the deletion is never
    				// written.
    				recordBag.addRecord( locattrs[j] );
    			}
    			
    		}
    	}
    	
    	AUpdateEngine updateEngine = (AUpdateEngine)dbAccess.getUpdateEngine();
    	// All collected changes go to the database in this one call, inside the caller's
    	// transaction.
    	updateEngine.updateRecords( recordBag.getUpdateMap(), transaction, false );    	
    }

	
	/**
	 * Check if localized attribute values are the same
	 * 	- if not set them to 1
	 *  - if yes set it to that value (values above 1 are capped to 1)
	 * @param alocattrrec localized attribute records
	 * @return the new attribute value
	 */
	private double getNew1532Value( IAttrDoubleDefRec[] alocattrrec )
	{
		HashSet values = new HashSet();
		boolean isDsc = false;
		double dscValue = 0;
		
		for (int i=0; i<alocattrrec.length; i++) 
		{
			dscValue = alocattrrec[i].getDoubleValue();
			// Capping happens before comparison, so 1.5 and 3 both become 1 and count as equal.
			if (dscValue>1) dscValue=1;
			if (!values.isEmpty() && !values.contains(new Double(dscValue)))
			{
				isDsc = true;
			} else 
			{
				values.add(new Double(dscValue));
			}
		}
		
		// Examples: {0.4, 0.4} gives 0.4; {0.4, 0.7} gives 1; {2, 2} gives 1. An empty array gives
		// 0.
		if (isDsc == true) dscValue = 1;
		return dscValue;
	}
	

	private IAttrDoubleDefRec[] getAttr1532( IDLOID cxnId, IDLDatabase dlDatabase, ITransaction transaction ) throws DLException
    {
    	// create string query
		String attributeQueryPlan = "define plan GRConn(IOID :ConID) as " +
				"(SELECT * FROM AttrDoubleDef<CxnDefTbl> WHERE ParentItemID = :ConID AND AttrTypeNum = 1532 )";
		
		IPreparedQueryPlan queryPlan =
			dlDatabase
			.getDatabaseAccess()
			.getQueryPlanEngine()
			.createQueryPlan( attributeQueryPlan )
			.prepareQueryPlan( transaction );
		
		// Parameter 1 binds :ConID.
		queryPlan.setDLOID( 1, cxnId );
		
		Collection coll = (Collection)queryPlan.execute().get( 107 );
		// A null result becomes an empty array, so the caller skips that connection.
		if (coll==null) return new IAttrDoubleDefRec[0];
    	return (IAttrDoubleDefRec[])coll.toArray( new IAttrDoubleDefRec[coll.size()] );
    }
	
    /**
     * Get all CxnDefs that have attribute 1532 defined
     */
    private ICxnDefRec[] getCxnDefsWithAttr1532( IDLDatabase dlDatabase, ITransaction transaction ) throws DLException
    {
    	// create string query
		String cxnDefQueryPlan = 
			"define plan MODEL() as " +
			"(SELECT * FROM CxnDef WHERE ID IN " +
			"(SELECT ParentItemID FROM AttrDoubleDef<CxnDefTbl> WHERE AttrTypeNum = 1532))";
		
		IPreparedQueryPlan queryPlan =
			dlDatabase
			.getDatabaseAccess()
			.getQueryPlanEngine()
			.createQueryPlan( cxnDefQueryPlan )
			.prepareQueryPlan( transaction );
		
		Collection coll = (Collection)queryPlan.execute().get( 26 );
		if (coll==null) return new ICxnDefRec[0];
    	return (ICxnDefRec[])coll.toArray( new ICxnDefRec[coll.size()] );
    }
    
    /**
     * Find an DLOID for language-independent language
     */
    private IDLOID findLangIndepLang(IDLDatabase dlDatabase, ITransaction transaction) throws DLException
    {
    	// create string query
		String langQueryPlan = "define plan LANG() as (SELECT * FROM Language WHERE LocaleId = 0)";
		
		IPreparedQueryPlan queryPlan =
			dlDatabase
			.getDatabaseAccess()
			.getQueryPlanEngine()
			.createQueryPlan( langQueryPlan )
			.prepareQueryPlan( transaction );
		
		Collection coll = (Collection)queryPlan.execute().get( 11 );
		if (coll!=null) 
		{
			Iterator i = coll.iterator();
			// Only the first language with LocaleId 0 is used; a null or empty result throws
			// below.
			if (i.hasNext()) return ((ILanguageRec)i.next()).getDLOID();
		}
		
		throw new DLException("Update V21->V22. Cannot find a language");
    }
}
