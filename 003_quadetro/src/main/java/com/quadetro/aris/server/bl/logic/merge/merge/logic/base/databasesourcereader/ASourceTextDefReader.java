/*
 * Package-private reader that loads text definitions block by block with plan 22107 and adds them
 * to the content map through the inherited addContent.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ATextDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

final class ASourceTextDefReader extends ATextDefReader {

	public ASourceTextDefReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory);
	}

	public boolean getTextDefs(IWorkingSet workingSet, IContentMap contentMap)
			throws AException {
		Collection<IOID> oids = getNextTextDefs(workingSet);
		
		ARecordMap records = fetchTextDefs(oids);
		
		addContent(records, contentMap);
		
		// True while text definition OIDs remain in the working set, so the call can be repeated
		// until it returns false.
		return !workingSet.getTextDefOIDs().isEmpty();
	}
	
	private ARecordMap fetchTextDefs(Collection<IOID> oids) throws AException {
		return executePlan(22107, oids);
	}

	private Collection<IOID> getNextTextDefs(IWorkingSet workingSet) {
		// Uses the working set's text definition block size, just as the model reader uses the
		// model block size.
		int blockSize = workingSet.getTextDefBlockSize();
		Collection<IOID> textDefOIDs = workingSet.getTextDefOIDs();

		return getNextIOIDs(workingSet, blockSize, textDefOIDs);
	}
}
