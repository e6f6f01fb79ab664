/*
 * Reads the prefix records the working set lists with plan 22151 and adds them to the content map,
 * requesting all listed OIDs in one call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.APrefixReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

public class ASourcePrefixReader extends APrefixReader {

	public ASourcePrefixReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory);
	}

	public boolean getPrefixes(IWorkingSet workingSet, IContentMap contentMap)
		throws AException {
		Collection<IOID> oids = workingSet.getPrefixOIDs();
		
		// Passing the collection's own size as the block size asks getNextIOIDs for every listed
		// prefix OID at once.
		oids = getNextIOIDs(workingSet, oids.size(), oids);
		
		ARecordMap records = executePlan(22151, oids);
		addContent(records, contentMap);
		
		// Returns false, unlike the model, object definition, relation definition and text
		// definition readers, which report whether OIDs remain.
		return false;
	}	

}
