/*
 * Loads object definitions in blocks for the merge and adds them to the content map, passing the
 * working set's INCOMPLETE UML hint to addContent. The base is built with WITHOUT_UML_CONTENT, and
 * each read uses the lock type from getLockType.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AObjDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.dl.ALockType;

import java.util.Collection;

/**
 * Reads object definitions directly from the database.
 * AObjDefContent entries are built.
 */
public class ASourceObjDefReader extends AObjDefReader {

	public ASourceObjDefReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory, UMLContentHandling.WITHOUT_UML_CONTENT);
	}

	/**
	 * Returns true while object definition OIDs remain in the working set after this block, so the
	 * next call picks up the rest.
	 */
	public boolean getObjDefs(IWorkingSet workingSet, IContentMap contentMap)
			throws AException {

    	Collection<IOID> oids = getNextObjDefs(workingSet);

		{
			ARecordMap records = fetchObjDefs(oids);
			addContent(records, contentMap, workingSet.getUMLHinted(IWorkingSet.UML_HINT.INCOMPLETE));
		}
		
		return !workingSet.getObjDefOIDs().isEmpty();
	}

	private ARecordMap fetchObjDefs(Collection<IOID> oids) throws AException {
		return executePlan(22102,
				getLockType(), oids);
	}
	
	/**
	 * Reads request no lock here; a subclass can override this to change the lock passed with plan
	 * 22102.
	 */
	protected ALockType getLockType() {
		return ALockType.NONE;
	}

	private Collection<IOID> getNextObjDefs(IWorkingSet workingSet) {
		int blockSize = workingSet.getObjDefBlockSize();
		Collection<IOID> objDefOIDs = workingSet.getObjDefOIDs();
		
		return getNextIOIDs(workingSet, blockSize, objDefOIDs);
	}		
}
