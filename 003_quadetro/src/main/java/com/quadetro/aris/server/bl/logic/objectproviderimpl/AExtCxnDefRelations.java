/*
 * Answers relation queries about an external connection definition, typed as IRelationDefRec, by
 * handing every call to the matching lookup in ARelationsBase. The methods mirror ACxnDefRelations
 * one for one, including kinds 91 and 90 for the source and target external-connection queries.
 * The two classes therefore agree only while their kind numbers are kept the same. No state of its
 * own is kept.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

final class AExtCxnDefRelations extends ARelationsBase implements IExtCxnDefRelations {

    public AExtCxnDefRelations(IPersistenceProvider persistenceProvider) {
        // The base class keeps the provider that every lookup here uses.
        super(persistenceProvider);
    }

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations#getExtCxnOccs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec)
	 */
	public IRecord[] getExtCxnOccs(IDbTransaction ta, IRelationDefRec arisDef) {
		// Occurrences come from the base lookup shared with ACxnDefRelations and AObjDefRelations,
		// here given a relation definition record.
		return super.getDefinitionOccs(ta, arisDef);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations#getSourceExtCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec)
	 */
	public IRecord[] getSourceExtCxnDefs(IDbTransaction ta, IRelationDefRec arisDef) {
		// Passes kind 91; the target variant below passes 90 and is otherwise identical.
		return super.getConnectableExtCxns(ta, arisDef, 91);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations#getTargetExtCxnDefs(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec)
	 */
	public IRecord[] getTargetExtCxnDefs(IDbTransaction ta,	IRelationDefRec arisDef) {
		// Kind 90 is the same value ACxnDefRelations and AObjDefRelations pass for their target
		// queries.
		return super.getConnectableExtCxns(ta, arisDef, 90);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations#getAssignedModels(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec)
	 */
	public IRecord[] getAssignedModels(IDbTransaction ta, IRelationDefRec arisDef) {
		// super makes the call reach the base method of the same name instead of resolving to this
		// overload.
		return super.getAssignedModels(ta, arisDef);
	}

	/**
	 *
	 * @see com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations#getAssignments(com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction,
	 *      com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec)
	 */
	public IRecord[] getAssignments(IDbTransaction ta, IRelationDefRec arisDef) {
		// As with getAssignedModels, super avoids calling back into this method.
		return super.getAssignments(ta, arisDef);
	}
}
