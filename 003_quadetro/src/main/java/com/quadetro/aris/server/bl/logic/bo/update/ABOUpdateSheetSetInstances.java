package com.quadetro.aris.server.bl.logic.bo.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISheetSetInstanceRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashSet;

/*
 * The method updateFromSchema3To4 reads out the sheets within the database
 * iterates through the records,
 * reads out the corresponding setInstanceIDs 
 * and creates a sheetSetInstance connection 
 */

public class ABOUpdateSheetSetInstances {
	
    /**
     * For every sheet, creates one sheet-set-instance connection per distinct set instance
     * reachable from its ratio nodes. Existing connections are not checked, so repeated runs add
     * duplicates.
     */
    public static void updateFromSchema3To4(IDLDatabase database,ITransaction transaction)throws DLException{
	    ISheetRec[] sheets;
	    //Get all Sheets from the database
 	    sheets = ABOUpdate.getSheets(database,transaction);
		
 	    //iterate over all the sheets
		for(int i=0; i<sheets.length;i++){
			IOID[] setInstanceIDs;
			//get all setInstanceIDs from sheet i
			setInstanceIDs = ABOUpdateSheetSetInstances.getSetInstancesFromSheet(AArisDatatypeExtension.getArisRecord(sheets[i]).getID() ,database,transaction);
            //create sheetSetInstanceConnections from sheet with for all setInstances
			for(int j = 0;j<setInstanceIDs.length;j++){
				ISheetSetInstanceRec sheetSetInstance;
				// Creates the sheetsetinstance Cxn (SheetID,SetInstanceID)
		    	sheetSetInstance = createSheetSetInstance(AArisDatatypeExtension.getArisRecord(sheets[i]).getID(), 
		    			setInstanceIDs[j], database);
		        // Each connection is saved by its own call rather than in one batch per sheet.
		        ABOUpdate.saveRecords(new IRecord[] {sheetSetInstance},database,transaction);
			}
		}
    }
    
    private static ISheetSetInstanceRec createSheetSetInstance(IOID sheetID, IOID setIntanceID, IDLDatabase database) throws DLException{
		ISheetSetInstanceRec sheetSetInstance;
		// Creates a new sheet-setInstance connection record
    	sheetSetInstance = (ISheetSetInstanceRec) database.getDatabaseAccess().getRecordFactory()
            		.createNewRecord(64, (short) 0);

    	sheetSetInstance.setSetInstanceID(setIntanceID);
    	sheetSetInstance.setSheetID(sheetID);
		return sheetSetInstance;
    }
    
    private static IOID[] getSetInstancesFromSheet(IOID sheetID, IDLDatabase database, ITransaction transaction) throws DLException{
		StringBuffer sb = new StringBuffer();
		IPreparedQueryPlan queryPlan;
		IRecord[] resultRecord;
		HashSet distinctResult = new HashSet();
		
		// Query the set instance connections reached from the sheet's ratio nodes
		sb.append("define plan GetSetInstances(IOID :SheetID) as ");
		sb.append("(select * from NormalRatioNode where SheetID = :SheetID ");
		sb.append("   (select * from NormalRatioNodeTreeSubjectCxn reached by RatioNodeID ");
		sb.append("       (select * from TreeSubject reached by TreeSubjectID ");
		sb.append("           (select * from BOGraphObjectSetInstanceConnection reached by BOGraphObjectID ))))");
		queryPlan = database.getDatabaseAccess().getQueryPlanEngine()
				.createQueryPlan(sb.toString()).prepareQueryPlan(transaction);

		// Parameter 1 is the plan's only parameter, :SheetID.
		AArisDatatypeExtension.getArisPreparedQueryPlan(queryPlan).setOID(1,sheetID);
        
		IQueryResult queryResult = queryPlan.execute2();

		// Only the innermost records of the query are read; the ratio node, subject connection and
		// tree subject records just form the path to them.
		resultRecord = queryResult.getRecords(46);

        //Put into a hashSet for returning only distinct elements
        for(int i = 0;i<resultRecord.length;i++){
        	// Several tree subjects can lead to the same set instance, so the same ID can arrive
        	// many times; the set keeps one per IOID equality.
        	distinctResult.add(((IBOGraphObjectSetInstanceConnectionRec) resultRecord[i]).
        			getSetInstanceID());
        }
        // Return distinct setInstances in array
		return (IOID[]) distinctResult.toArray(new IOID[0]); 
    }
}
