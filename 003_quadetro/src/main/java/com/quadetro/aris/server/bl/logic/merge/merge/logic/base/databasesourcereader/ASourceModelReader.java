/*
 * Loads models for the merge one block per call: getModels takes the next OIDs from the working
 * set, fetches them with plan 22104 and adds the records to the content map through the inherited
 * addContent.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AModelReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

/**
 * Reads models from the database. AModelContent entries are built.
 */
public class ASourceModelReader extends AModelReader {

	public ASourceModelReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory);
	}
	
	/**
	 * Returns true while the working set still lists model OIDs after this block, so a true result
	 * means more OIDs remain for a later call.
	 */
	public boolean getModels(IWorkingSet workingSet, IContentMap contentMap)
			throws AException {
		
		Collection<IOID> oids = getNextModels(workingSet);

		{
			ARecordMap records = fetchModels(oids);
			addContent(records, contentMap);
		}

		return !workingSet.getModelOIDs().isEmpty();
	}

	private ARecordMap fetchModels(Collection<IOID> oids) throws AException {
		return executePlan(22104, oids);
	}
	
	private Collection<IOID> getNextModels(IWorkingSet workingSet) {
		// Passes the working set's model block size and model OID collection to the inherited
		// getNextIOIDs, which decides the next block.
		int blockSize = workingSet.getModelBlockSize();
		Collection<IOID> modelOIDs = workingSet.getModelOIDs();

		return getNextIOIDs(workingSet, blockSize, modelOIDs);
	}
}
