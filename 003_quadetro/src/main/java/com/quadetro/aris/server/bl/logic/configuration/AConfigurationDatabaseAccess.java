/*
 * Runs the configuration database queries for one session and passes their results to
 * AConfigurationAdapter. The three type queries must come first, because each stores the OIDs it
 * found in a field. The attribute, symbol, connection-occurrence and assignment queries build
 * their executers from those OID sets. Each query is an AExecuter subclass that is created,
 * executed and then read through its getters.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.server.config.IAssignModelToSymbol;
import com.quadetro.aris.server.config.IAssignment;
import com.quadetro.aris.server.config.IAttr;
import com.quadetro.aris.server.config.ICxn;

import java.util.HashSet;
import java.util.LinkedList;

public class AConfigurationDatabaseAccess implements IClassIDConstants, IUseCaseIDs
{
	/**
	 * Null until the matching getXxxTypes method has run; these are raw HashSets as returned by
	 * the executers.
	 */
	private HashSet m_modelOIDs;
	private HashSet m_objDefOIDs;
	private HashSet m_cxnDefOIDs;
	private long m_nDbSessionId;
	private AConfigurationAdapter m_adapter;

	public AConfigurationDatabaseAccess(long nDbSessionId)
	{
		m_nDbSessionId = nDbSessionId;
		// The adapter loads the method once per instance and is shared by all later calls.
		m_adapter = new AConfigurationAdapter(m_nDbSessionId);
	}

	int[] getModelTypes()
	{
		AGetModelTypes getModels = new AGetModelTypes(m_nDbSessionId);
		getModels.execute();
		m_modelOIDs = getModels.getOIDs();

		return getModels.getTypeNums();
	}

	int[] getObjTypes()
	{
		AGetObjDefTypes getObjTypes = new AGetObjDefTypes(m_nDbSessionId);
		getObjTypes.execute();
		m_objDefOIDs = getObjTypes.getOIDs();

		return getObjTypes.getTypeNums();
	}

	int[] getCxnTypes()
	{
		AGetCxnDefTypes getCxnTypes = new AGetCxnDefTypes(m_nDbSessionId);
		getCxnTypes.execute();
		m_cxnDefOIDs = getCxnTypes.getOIDs();

		return getCxnTypes.getTypeNums();
	}

	IAttr[] getAttributes(ABaseFilterInformation filterInfo)
	{
		// Each executer pairs a use case id with the OID set and item kind of one item group. They
		// run one after another, and only then does the adapter combine the three mappings.
		AGetAttributes getModelAttributes = createExecuter(33004, m_modelOIDs, 10005);
		getModelAttributes.execute();

		AGetAttributes getObjectAttributes = createExecuter(33005, m_objDefOIDs, 10009);
		getObjectAttributes.execute();

		AGetAttributes getConnectionAttributes = createExecuter(33006, m_cxnDefOIDs, 10008);
		getConnectionAttributes.execute();

		return m_adapter.getAttributes(getModelAttributes.getMapping(), getObjectAttributes.getMapping(), getConnectionAttributes.getMapping(), filterInfo);
	}

	IAssignModelToSymbol[] getSymbols()
	{
		AGetSymbols getSymbols = new AGetSymbols(m_nDbSessionId, 33007, m_modelOIDs, 10005);
		getSymbols.execute();

		return m_adapter.getSymbols(getSymbols.getMapping());
	}

	ICxn[] getCxnOccs()
	{
		// Uses the same use case id and model OIDs as getSymbols; only the executer class, and so
		// the content of its mapping, differs.
		AGetCxnOcc getSymbols = new AGetCxnOcc(m_nDbSessionId, 33007, m_modelOIDs, 10005);
		getSymbols.execute();

		return m_adapter.getCxnOccs(getSymbols.getMapping());
	}

	IAssignment[] getAssignments()
	{
		AGetAssignments assignObjTypesToModelTypes = new AGetAssignments(m_nDbSessionId, 33008, m_objDefOIDs, 10009);
		assignObjTypesToModelTypes.execute();

		LinkedList<IAssignment> assignments = new LinkedList<IAssignment>();

		// Object assignments are added before connection assignments, and the returned array keeps
		// that order.
		addToList(m_adapter.getAssignments(10009, assignObjTypesToModelTypes.getMapping()), assignments);

		addToList(getCxnAssignments(), assignments);

		IAssignment[] objectAssignments = new IAssignment[assignments.size()];

		assignments.toArray(objectAssignments);
		return objectAssignments;

	}

	private IAssignment[] getCxnAssignments()
	{
		AGetCxnAssignments getCxnAssignments = new AGetCxnAssignments(m_nDbSessionId, 33009, m_cxnDefOIDs, 10008);
		getCxnAssignments.execute();

		return m_adapter.getAssignments(10008, getCxnAssignments.getMapping());
	}

	private void addToList(IAssignment[] assignments, LinkedList<IAssignment> toList)
	{
		for (int i = 0; i < assignments.length; i++)
		{
			toList.add(assignments[i]);
		}
	}

	private AGetAttributes createExecuter(int nUseCaseId, HashSet OIDs, int nItemKind)
	{
		return new AGetAttributes(m_nDbSessionId, nUseCaseId, OIDs, nItemKind);
	}
}
