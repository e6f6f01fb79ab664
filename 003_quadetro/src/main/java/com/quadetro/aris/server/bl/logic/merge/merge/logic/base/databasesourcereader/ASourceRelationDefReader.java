/*
 * Reads relation definitions for the merge and adds them to the content map. The block size passed
 * to getNextIOIDs equals the number of pending OIDs, and the requested OIDs are handed to
 * addContent along with the fetched records.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ARelationDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

public class ASourceRelationDefReader extends ARelationDefReader {

	public ASourceRelationDefReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory);
	}

	public boolean getRelationDefs(IWorkingSet workingSet,
			IContentMap contentMap) throws AException {
		Collection<IOID> oids = getNextRelationDefs(workingSet);
		
		ARecordMap records = fetchRelationDefs(oids);		
		// This addContent variant receives the requested OIDs as well as the records, unlike the
		// model and text definition readers.
		addContent(records, contentMap, oids);				
		
		// True while relation definition OIDs are still held by the working set after the request.
		return !workingSet.getRelationDefOIDs().isEmpty();
	}

	private ARecordMap fetchRelationDefs(Collection<IOID> relationDefOIDs) throws AException {
		return executePlan(22106, relationDefOIDs);
	}
	
	private Collection<IOID> getNextRelationDefs(IWorkingSet workingSet) {
		Collection<IOID> objDefOIDs = workingSet.getRelationDefOIDs();
		
		// The block size equals the collection's size, so one call asks for every listed OID.
		return getNextIOIDs(workingSet, objDefOIDs.size(), objDefOIDs);
	}		

}
