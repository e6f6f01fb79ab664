/*
 * Answers relation queries about an object definition record. Occurrences, the external-connection
 * queries (kinds 91 and 90), assigned models and assignments go to shared lookups in
 * ARelationsBase. The plain source and target connection queries call the inherited getRelation
 * with kinds 37 and 38. getObjsWithRefGUID searches by GUID with type byte 25 and returns an empty
 * array on a DLException if the helper returns.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

final class AObjDefRelations extends ARelationsBase implements IObjDefRelations {

	public AObjDefRelations(IPersistenceProvider persistenceProvider) {
        // The base class stores the provider used by every lookup and by getObjsWithRefGUID.
        super(persistenceProvider);
    }

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getObjOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec)
	 */
	public IRecord[] getObjOccs(IDbTransaction ta, IObjDefRec arisDef) {
		// Shared base lookup for definition occurrences, the same one ACxnDefRelations and
		// AExtCxnDefRelations call.
		return super.getDefinitionOccs(ta, arisDef);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getSourceCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec)
	 */
	public IRecord[] getSourceCxnDefs(IDbTransaction ta, IObjDefRec arisDef) {
		// Uses the inherited getRelation with kind 37; kind 38 in getTargetCxnDefs is the only
		// difference between the two.
		return getRelation(ta, arisDef, 37);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getSourceExtCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec)
	 */
	public IRecord[] getSourceExtCxnDefs(IDbTransaction ta, IObjDefRec arisDef) {
		// Kind 91 is the same value ACxnDefRelations and AExtCxnDefRelations pass for their source
		// queries.
		return super.getConnectableExtCxns(ta, arisDef, 91);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getTargetCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec)
	 */
	public IRecord[] getTargetCxnDefs(IDbTransaction ta, IObjDefRec arisDef) {
		return getRelation(ta, arisDef, 38);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getTargetExtCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec)
	 */
	public IRecord[] getTargetExtCxnDefs(IDbTransaction ta, IObjDefRec arisDef) {
		// Passes kind 90 to the same base lookup as getSourceExtCxnDefs, which uses 91.
		return super.getConnectableExtCxns(ta, arisDef, 90);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getObjsWithRefGUID(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.common.datatypes.IGUID)
	 */
	public IRecord[] getObjsWithRefGUID(IDbTransaction ta, IGUID guid) {
		try {
			// No definition record is involved; type byte 25 here differs from the 30 that
			// AModelRelations passes to the same GUID search.
			IRecord[] recs = m_PersistenceProvider.getObjectsByRefGUID((ADbTransaction) ta, 
																					 (byte) 25,
																					 guid,
																					 ALockMode.NONE);
			return recs;
		} catch (DLException e) {
			AObjectProviderHelper.handleDLException(e);
			// Reached only if handleDLException returns normally, so a failed search looks like a
			// GUID with no matching objects.
			return new IRecord[0];
		}
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getAssignedModels(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec)
	 */
	public IRecord[] getAssignedModels(IDbTransaction ta, IObjDefRec arisDef) {
		// super makes the call reach the base method rather than resolving to this overload and
		// recursing.
		return super.getAssignedModels(ta, arisDef);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations#getAssignments(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec)
	 */
	public IRecord[] getAssignments(IDbTransaction ta, IObjDefRec arisDef) {
		// As above, super avoids calling back into this method.
		return super.getAssignments(ta, arisDef);
	}
}
