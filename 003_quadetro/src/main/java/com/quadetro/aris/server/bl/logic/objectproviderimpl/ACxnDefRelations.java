/*
 * Answers relation queries about a connection definition record by handing every call to the
 * shared lookups in ARelationsBase with the same transaction and record. Only the two
 * external-connection queries add an argument: getSourceExtCxnDefs passes kind 91 and
 * getTargetExtCxnDefs passes 90, and that number is their only difference. No state is kept beyond
 * what the base class holds from the constructor.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.dl.IRecord;

final class ACxnDefRelations extends ARelationsBase implements ICxnDefRelations {

	public ACxnDefRelations(IPersistenceProvider persistenceProvider) {
        // The base class stores the provider, and it does all the reads for this class.
        super(persistenceProvider);
    }

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations#getCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec)
	 */
	public IRecord[] getCxnOccs(IDbTransaction ta,ICxnDefRec arisDef) {
		// This is the same base lookup that AObjDefRelations.getObjOccs and
		// AExtCxnDefRelations.getExtCxnOccs use, applied here to a connection definition.
		return super.getDefinitionOccs(ta, arisDef);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations#getSourceExtCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec)
	 */
	public IRecord[] getSourceExtCxnDefs(IDbTransaction ta, ICxnDefRec arisDef) {
		// Kind 91 matches the value used for the same query in AObjDefRelations and
		// AExtCxnDefRelations, so the three classes agree only while they are changed together.
		return super.getConnectableExtCxns(ta, arisDef, 91);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations#getTargetExtCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec)
	 */
	public IRecord[] getTargetExtCxnDefs(IDbTransaction ta,ICxnDefRec arisDef) {
		// This differs from getSourceExtCxnDefs only by passing kind 90.
		return super.getConnectableExtCxns(ta, arisDef, 90);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations#getAssignedModels(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec)
	 */
	public IRecord[] getAssignedModels(IDbTransaction ta, ICxnDefRec arisDef) {
		// The explicit super call reaches the base method of the same name instead of resolving to
		// this overload and recursing.
		return super.getAssignedModels(ta, arisDef);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations#getAssignments(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec)
	 */
	public IRecord[] getAssignments(IDbTransaction ta, ICxnDefRec arisDef) {
		// As in getAssignedModels, super makes sure the base method runs rather than this one.
		return super.getAssignments(ta, arisDef);
	}
}
