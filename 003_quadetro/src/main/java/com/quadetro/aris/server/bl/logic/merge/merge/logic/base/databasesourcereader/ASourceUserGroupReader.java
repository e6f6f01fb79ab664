/*
 * Loads all user group OIDs listed in the working set in one plan call, without splitting them
 * into blocks, and adds the records to the content map.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AUserGroupReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;

import java.util.Collection;

public class ASourceUserGroupReader extends AUserGroupReader {

	/**
	 * Takes effect only if a superclass implements Serializable.
	 */
	public static final long serialVersionUID = 1L;

	public ASourceUserGroupReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory);
	}

	public boolean getUserGroups(IWorkingSet workingSet,
			IContentMap contentMap) throws AException {
		// The whole user group collection goes to the fetch unchanged; no getNextIOIDs call is
		// made here.
		ARecordMap records = fetchUsers(workingSet.getUserGroupOIDs());		
		addContent(records, contentMap);
		
		// Returns false, reporting no remaining work after the single read.
		return false;
	}	

	private ARecordMap fetchUsers(Collection<IOID> users) throws AException {
		return executePlan(22015, users);
	}
	
}
