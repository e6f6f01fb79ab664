/*
 * Supplies raw records for an object net that holds the requested object definitions and whatever
 * is reachable through relation definitions. getRecords first runs use case 12014 for the start
 * definitions and languages. It then repeatedly takes the records under key 29 from the latest
 * load and sorts their endpoint OIDs by table ID into object, connection and relation sets. It
 * runs use case 12027 for those sets and merges each result into the first map. The walk ends when
 * a round brings back no records under that key.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.ATransactionTracker;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.recordprovider.IRecordProvider;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AObjDefLoader implements IRecordProvider
{
	private IOID[] m_ExportLanguages;
	private long m_TransactionID;
	private IUserObjectManager m_UOM;
	/**
	 * The first load starts from these definitions; later rounds reach further records only
	 * through relation definitions.
	 */
	private IOID[] m_StartObjDefs;

	public AObjDefLoader(IOID[] exportLanguages, IOID[] startObjDefs, long transactionID, IUserObjectManager uom)
	{
		m_ExportLanguages = exportLanguages;
		m_StartObjDefs = startObjDefs;
		m_TransactionID = transactionID;
		m_UOM = uom;
	}

	@Override
	public Map getRecords()
		throws DLException
	{
		AUCParam[] params = new AUCParam[2];
		params[0] = new AUCParamOIDArray(m_StartObjDefs);
		params[1] = new AUCParamOIDArray(m_ExportLanguages);
		// The returned map is integer-keyed with record sets as values. Later rounds merge into
		// this map, and key 29 is read as relation-definition records.
		Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(12014,
			getDbAccess(), getTA(), params, m_UOM.getASInfo());
		// follow the relation definitions until no new ones are loaded
		Set<IRecord> lastRelDefRecords = (Set<IRecord>) result.get(29);
		// The first round runs unconditionally; further rounds run only while the previous one
		// returned a non-empty set.
		lastRelDefRecords = loadRecords(lastRelDefRecords, result);
		while (lastRelDefRecords != null && lastRelDefRecords.size()!=0)
			lastRelDefRecords = loadRecords(lastRelDefRecords, result);
		return result;
	}

	private Set<IRecord> loadRecords(Set<IRecord> lastRelDefRecords, Map<Integer, Set<IRecord>> result)
		throws DLException
	{
		if (lastRelDefRecords != null)
		{
			// Both endpoints of every relation definition from the last round are gathered. The
			// sets hold each OID once, so two relations from the same object definition give one
			// entry.
			Set<IOID> objDefOIDs = new HashSet();
			Set<IOID> cxnDefOIDs = new HashSet();
			Set<IOID> relDefOIDs = new HashSet();
			for (IRecord actRec : lastRelDefRecords)
			{
				IRelationDefRec relDefRec = (IRelationDefRec) actRec;
				addToOIDs(relDefRec.getFromConnectableID(), objDefOIDs, cxnDefOIDs, relDefOIDs);
				addToOIDs(relDefRec.getToConnectableID(), objDefOIDs, cxnDefOIDs, relDefOIDs);
			}
			AUCParam[] params = new AUCParam[4];
			params[0] = new AUCParamOIDArray(objDefOIDs.toArray(new IOID[objDefOIDs.size()]));
			params[1] = new AUCParamOIDArray(cxnDefOIDs.toArray(new IOID[cxnDefOIDs.size()]));
			params[2] = new AUCParamOIDArray(relDefOIDs.toArray(new IOID[relDefOIDs.size()]));
			params[3] = new AUCParamOIDArray(m_ExportLanguages);
			Map newRecords = AUseCaseManager.theInstance().getExecutor().
				executeUseCase(12027,
				getDbAccess(), getTA(), params, m_UOM.getASInfo());
			// The new records are merged into the shared result map, so the map returned by
			// getRecords grows with each round.
			ADLHelper.addRecords(result, newRecords);
			// Only this round's relation-definition records are returned, so the next round
			// follows just the newly loaded ones. A null or empty set ends the loop in getRecords.
			return (Set<IRecord>) newRecords.get(29);
		}
		else return null;
	}

	private void addToOIDs(IOID connectableOID, Set<IOID> objDefOIDs, Set<IOID> cxnDefOIDs, Set<IOID> relDefOIDs)
	{
		// The endpoint's table ID picks its set: 25 goes to objDefOIDs, 26 to cxnDefOIDs and 29 to
		// relDefOIDs. An OID with any other table ID is dropped and not loaded.
		switch (connectableOID.getTableID())
		{
			case 25:
				objDefOIDs.add(connectableOID);
				break;
			case 26:
				cxnDefOIDs.add(connectableOID);
				break;
			case 29:
				relDefOIDs.add(connectableOID);
				break;
		}
	}

	private ITransaction getTA()
	{
		// The transaction is looked up by ID from the tracker on each call rather than held.
		return ATransactionTracker.getInstance().getTransaction(m_TransactionID);
	}

	private IDLDatabaseAccess getDbAccess()
	{
		try
		{
			return ADataLayerAccess.theDLManager().
				getDatabaseCatalog().
				getDatabase(m_UOM.getDatabaseName(), "aris").
				getDatabaseAccess();
		}
		catch (DLException e)
		{
			// On failure the error is logged and null is returned, and that null is what
			// getRecords and loadRecords pass to the use case executor.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Exception in " + getClass().toString(), e);
			return null;
		}
	}
}
