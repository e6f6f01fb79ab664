package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;

/**
 * Liefert Relationen eines Records mit Hilfe des IPersistenceProvider.
 */
class ARelationsBase 
{
	/**
	 * Provider used for every lookup in this class; it is set only by the constructor.
	 */
	IPersistenceProvider m_PersistenceProvider;

	public ARelationsBase(IPersistenceProvider pp) 
	{
		m_PersistenceProvider = pp;
	}

	/**
	 * Naive Implementation: 
	 * Simuliertes many-to-one Beziehung mit Hilfe des Persitence Providers 
	 */
	IRecord[] getDefinitionOccs(IDbTransaction transaction, IRecord relationDef) 
	{
		// The ID of the relation definition is the only match key, looked up through the fixed
		// relation column 5.
		IOID[] matchOIDs = { AArisDatatypeExtension.getArisRecord(relationDef).getID() };
		try {
			// The transaction must be an ADbTransaction, or the cast throws ClassCastException;
			// the read takes no lock.
			return m_PersistenceProvider.getObjectsByRelation((ADbTransaction) transaction, matchOIDs, 5, ALockMode.NONE);
		} catch (DLException e) {
			// When the helper returns after handling the error, callers get an empty array rather
			// than null.
			AObjectProviderHelper.handleDLException(e);
			return new IRecord[0];
		}
	}

	/**
	 * Naive Implementation: 
	 * Simuliertes one-to-many Beziehung mit Hilfe des Persitence Providers 
	 */
	IRecord[] getConnectableExtCxns(IDbTransaction transaction, IRecord relationDef, int connlCTID) 
	{
		IOID[] matchOIDs = { AArisDatatypeExtension.getArisRecord(relationDef).getID() };
		try {
			return m_PersistenceProvider.getObjectsByRelation((ADbTransaction) transaction, matchOIDs, connlCTID, ALockMode.NONE);
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			return new IRelationDefRec[0];
		}
	}
	/**
	 * hole m:n Objekte anhand einer Record ID
	 * @param transaction
	 * @param irecord
	 * @param columnID
	 * @return
	 */
	protected IRecord[] getRelation(IDbTransaction transaction, IRecord irecord, int columnID) 
	{
		IOID[] matchOIDs = { AArisDatatypeExtension.getArisRecord(irecord).getID() };
		try {
			return m_PersistenceProvider.getObjectsByRelation((ADbTransaction) transaction, matchOIDs, columnID, ALockMode.NONE);
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			return new IRecord[0];
		}
	}
	
	/**
	 * Liefert die dem Record zugeordneten Models.
     * 
     * @param transaction
     * @param irecord
     * @return
     */
	@SuppressWarnings("unchecked")
	public IRecord[] getAssignedModels(IDbTransaction transaction, IRecord irecord) 
	{
		
		// The relation under column 36 can return records of other types, which the loop below
		// drops.
		IRecord[] allAssignedModels = this.getRelation(transaction, irecord, 36);
		
		ArrayList assignedModels = new ArrayList();
		for (int i = 0;i < allAssignedModels.length; i++)
		{
			IRecord currRecord = allAssignedModels[i];

			// nur Model-Records werden uebernommen
			if (currRecord instanceof IModelRec)
			{
				assignedModels.add(currRecord);
			}
		}
		// Relation order is kept; with no model records the result is an empty array.
		return (IRecord[]) assignedModels.toArray(new IRecord[assignedModels.size()]);
	}
	
	/**
	 *  Liefert Assignments zu Object Occurrence assigned
     *
	 * @param transaction
	 * @param irecord
	 * @return
	 */
	public IRecord[] getAssignments(IDbTransaction transaction, IRecord irecord)
	{
		// The column 39 relation is returned unfiltered.
		IRecord[] allAssignments = this.getRelation(transaction, irecord, 39);
		return allAssignments;
	}
}
