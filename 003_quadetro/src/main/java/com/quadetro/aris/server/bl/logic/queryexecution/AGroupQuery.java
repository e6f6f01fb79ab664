/*
 * Group query that loads the items belonging to given groups. The use case, destination class and
 * search kind are fixed at construction. It reports its start objects as its start groups and
 * keeps the caller's choice of whether subgroups are searched.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.query.IGroupQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

/**
 * Load all ArisItems that belong to the selected groups.
 */
class AGroupQuery extends AStandardExecutableQuery {	
	/**
	 * Only returned by getRecurseSubGroups; execute does not read it.
	 */
	private boolean	m_bRecurseSubGroups;

	public AGroupQuery(IGroupQuery groupQuery, 
					   IDbLoginInfoProvider dbLogin,
					   IESInfoProvider esInfoProvider,
					   boolean recurseSubGroups,
					   int clsIdDestination,
					   int useCaseID,
					   ASearchKind resultKind) {
		super(groupQuery, dbLogin, esInfoProvider, clsIdDestination, useCaseID, resultKind);
		
		m_bRecurseSubGroups = recurseSubGroups;
	}

	/**
	 * Load all items that belong to the given groups.
	 */
	IUserObjectNet execute(IOID[] groupIDs) throws AULException {
		// The group IDs are passed as the single OID-array parameter of the configured use case.
		return getUOM().loadArisObjects(getUseCaseID(), 
				new AUCParam[] {
					/*group id=*/new AUCParamOIDArray(groupIDs)
				 },
				 getTA());		
	}

	@Override
	IOID[] getStartGroups() {
		return getStartObjs();
	}
	
	@Override
	boolean getRecurseSubGroups() {
		return m_bRecurseSubGroups;
	}
}
